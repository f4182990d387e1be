/*
 * Exercises SDK code bundled with the app under Robolectric, using a plain Application: alipay's
 * JSON-to-bean conversion, xiaomi's connection config and protobuf parsing, aldador's AMap fix
 * adapter and fix filter, qiniu's AAC encoder set-up and camera check, sharesdk's record database
 * and jiguang's analytics session. Each test builds its own inputs and asserts only results
 * visible from outside. Some state outlives a single call: a static custom push host, restored in
 * a finally block; the VideoRateController and ShareDatabase singletons; the filter's remembered
 * fix; and ReportSender's static sent list.
 */
package com.dalredex.xunding.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** The SDK fragments beside the app, each through its own visible jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkFragmentsTest {

    // ---- com.alipay.a.a: JSON to bean ----

    public enum Kind { GOODS, SERVICE }

    /**
     * The JSON keys in the alipay test match these field names.
     */
    public static class Item {
        String name;
        double price;
    }

    /**
     * Has one field of each kind the converter is checked on: string, int, enum, Date, list of
     * beans, map, sorted set and primitive array.
     */
    public static class Order {
        String tradeNo;
        int count;
        Kind kind;
        Date paidAt;
        List<Item> items;
        Map<String, Integer> stock;
        TreeSet<String> tags;
        long[] ids;
    }

    @Test
    public void alipayConvertsJsonToABeanOfTheGivenType() throws Exception {
        // The input has leading and trailing spaces, an int sent as the string "3", an enum by
        // name, a Date as epoch millis and an extra "unknown" key. The asserts show all of these
        // are accepted.
        Order o = (Order) com.alipay.a.a.e.a(" {\"tradeNo\":\"T1\",\"count\":\"3\",\"kind\":\"SERVICE\",\"paidAt\":1000,"
                + "\"items\":[{\"name\":\"tea\",\"price\":2.5}],\"stock\":{\"tea\":7},\"tags\":[\"b\",\"a\"],"
                + "\"ids\":[5,6],\"unknown\":1} ", Order.class);
        assertEquals("T1", o.tradeNo);
        assertEquals(3, o.count);
        assertEquals(Kind.SERVICE, o.kind);
        assertEquals(1000L, o.paidAt.getTime());
        assertEquals("tea", o.items.get(0).name);
        assertEquals(2.5, o.items.get(0).price, 0);
        assertEquals(Integer.valueOf(7), o.stock.get("tea"));
        // The TreeSet sorts the JSON order "b","a" into "[a, b]".
        assertEquals("[a, b]", o.tags.toString());
        assertEquals(6L, o.ids[1]);
        // Given a generic Type built with Gson's TypeToken instead of a Class, the result is
        // expected to be a LinkedHashMap.
        assertEquals(LinkedHashMap.class, com.alipay.a.a.e.a("{\"x\":1}", new com.google.gson.reflect.TypeToken<LinkedHashMap<String, Long>>() { }.getType()).getClass());
    }

    @Test
    public void alipayGivesNullWhenNoCodecCanConvertAndRejectsBadJson() throws Exception {
        // An unclosed object is expected to give null rather than throw.
        assertNull(com.alipay.a.a.e.a("{\"count\":1", Order.class));
        // An empty string is also expected to give null.
        assertNull(com.alipay.a.a.e.a("", Order.class));
        try {
            // Unlike the cases above, a key with no value must throw alipay's JSONException.
            com.alipay.a.a.e.a("{count:}", Order.class);
            // Only reached when no exception was thrown. The catch below takes only JSONException,
            // so this AssertionError fails the test.
            throw new AssertionError("parsed");
        } catch (org.json.alipay.JSONException expected) {
            assertTrue(expected.getMessage().length() > 0);
        }
    }

    // ---- com.xiaomi: push host and protobuf parseFrom ----

    @Test
    public void xiaomiConnectsToTheDefaultPushHostUnlessACustomOneIsSet() {
        // With no custom host, the config reports the map's host for c() and its port for e(); d()
        // gives the third constructor argument.
        Map<String, Integer> hosts = new java.util.HashMap<>();
        hosts.put("app.chat.xiaomi.net", 5222);
        com.xiaomi.smack.ConnectionConfig config = new com.xiaomi.smack.ConnectionConfig(hosts, 80, "xiaomi.com", null);
        assertEquals("app.chat.xiaomi.net", config.c());
        assertEquals(5222, config.e());
        assertEquals("xiaomi.com", config.d());
        // Once customHost is set, c() returns it and e() returns the constructor's port argument,
        // 80, instead of the map's 5222.
        com.xiaomi.smack.ConnectionConfig.customHost = "push.local";
        try {
            config = new com.xiaomi.smack.ConnectionConfig(hosts, 80, "xiaomi.com", null);
            assertEquals("push.local", config.c());
            assertEquals(80, config.e());
        } finally {
            // customHost is static, so it is reset here; otherwise later tests would connect to
            // the custom host.
            com.xiaomi.smack.ConnectionConfig.customHost = null;
        }
    }

    /**
     * Takes ints so that bytes above 127, such as 0xac, can be written without casts; each value
     * is cut to its low 8 bits.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int n = 0; n < b.length; n++) {
            b[n] = (byte) values[n];
        }
        return b;
    }

    @Test
    public void xiaomiParsesPushRequestAndResultMessages() {
        // Protobuf wire bytes, where each tag byte is field<<3 | type. 0x08 sets field 1 to 3 and
        // 0x10 sets field 2 to 1. 0x1a starts a length-1 field 3, "a". 0x48 sets field 9 to 5.
        // 0x1a then adds "bc" to field 3. 0x28 sets field 5 to the varint ac 02, which is 0x2c +
        // 2*128 = 300.
        com.xiaomi.push.protobuf.PushMessageProtos.PushRequest req = com.xiaomi.push.protobuf.PushMessageProtos.PushRequest.parseFrom(
                bytes(0x08, 3, 0x10, 1, 0x1a, 1, 'a', 0x48, 5, 0x1a, 2, 'b', 'c', 0x28, 0xac, 0x02));
        assertEquals(3, req.c());
        assertTrue(req.e());
        // The two field-3 entries are collected in order even though field 9 sits between them.
        assertEquals("[a, bc]", req.k().toString());
        assertEquals(300, req.g());
        assertTrue(req.h());
        assertTrue(!req.j() && !req.i());
        // 0x08 sets field 1 to 7, 0x18 sets field 3 to 2 and 0x20 sets field 4 to 42.
        com.xiaomi.push.protobuf.PushResultProtos.PushResult res = com.xiaomi.push.protobuf.PushResultProtos.PushResult.parseFrom(
                bytes(0x08, 7, 0x18, 2, 0x20, 42));
        assertEquals(7, res.e());
        assertEquals(2, res.g());
        assertEquals(42, res.i());
        assertTrue(res.j() && !res.d());
    }

    @Test(expected = IllegalArgumentException.class)
    public void xiaomiRejectsATruncatedMessage() {
        // Field 3 declares 5 bytes but only 1 follows, so the parse must throw
        // IllegalArgumentException.
        com.xiaomi.push.protobuf.PushMessageProtos.PushRequest.parseFrom(bytes(0x08, 3, 0x1a, 5, 'a'));
    }

    // ---- com.aldador: AMap fix conversion and filter choice ----

    @Test
    public void aldadorHandsAConvertedAMapFixToItsListener() {
        // The adapter is expected to pass an Inner_3dMap_location to its listener carrying the
        // same provider, position, city, address, road and type.
        com.amap.api.location.AMapLocation fix = new com.amap.api.location.AMapLocation("lbs");
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        fix.setAccuracy(30);
        fix.setCity("Shanghai");
        fix.setAddress("1 Bund Rd");
        fix.setRoad("Bund Rd");
        fix.setLocationType(5);
        fix.setErrorCode(0);
        com.aldador.LocationListenerAdapter adapter = new com.aldador.LocationListenerAdapter();
        com.autonavi.amap.mapcore.Inner_3dMap_location[] got = new com.autonavi.amap.mapcore.Inner_3dMap_location[1];
        // The listener has to be registered through a(...) before the fix arrives, or nothing
        // records it.
        adapter.a(location -> got[0] = location);
        adapter.onLocationChanged(fix);
        assertEquals(31.2, got[0].getLatitude(), 1e-9);
        assertEquals(121.5, got[0].getLongitude(), 1e-9);
        assertEquals("lbs", got[0].getProvider());
        assertEquals("Shanghai", got[0].getCity());
        assertEquals("1 Bund Rd", got[0].getAddress());
        assertEquals("Bund Rd", got[0].getRoad());
        assertEquals(5, got[0].getLocationType());
    }

    /**
     * Longitude is fixed, so fixes differ only in latitude, accuracy and time.
     */
    private static com.aldador.LocationResult fix(double lat, float accuracy, long time) {
        com.aldador.LocationResult r = new com.aldador.LocationResult("lbs");
        r.setLatitude(lat);
        r.setLongitude(121.5);
        r.setAccuracy(accuracy);
        r.setTime(time);
        return r;
    }

    /**
     * applyFilter is private and static, so it is reached by reflection with a null receiver. The
     * modes varargs array is passed as a single argument; with no modes it is an empty array.
     */
    private static Object filter(com.aldador.LocationResult r, String... modes) throws Exception {
        java.lang.reflect.Method m = com.aldador.NetLocation.class.getDeclaredMethod("applyFilter", com.aldador.LocationResult.class, String[].class);
        m.setAccessible(true);
        return m.invoke(null, r, modes);
    }

    /**
     * Calls within this test depend on each other. The shake case returns the same good object, so
     * the filter remembers good from the first call. A fix 3 s later, 0.0001° away and less
     * accurate (80 vs 20) is swapped for good under "shake", but passes through under "fusion" or
     * any other mode. A fix 0.1° away passes through even under "shake".
     */
    @Test
    public void aldadorShakeFilterKeepsTheBetterFixWhileFusionPassesThrough() throws Exception {
        com.aldador.LocationResult good = fix(31.2, 20, 1000);
        assertTrue(good == filter(good));
        com.aldador.LocationResult shaky = fix(31.2001, 80, 4000);
        assertTrue(good == filter(shaky, "shake"));
        assertTrue(shaky == filter(shaky, "fusion"));
        assertTrue(shaky == filter(shaky, "other"));
        com.aldador.LocationResult later = fix(31.2001, 80, 20000);
        assertTrue(later == filter(later));
        com.aldador.LocationResult moved = fix(31.3, 80, 21000);
        assertTrue(moved == filter(moved, "shake"));
    }

    // ---- com.qiniu.pili.droid: AAC encoder set-up and camera check ----

    private static com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer muxer(int fps) {
        // Every muxer uses 44100 Hz and 96000 bps audio; only the frame rate changes.
        return new com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer(new com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer.Config(fps,
                com.qiniu.pili.droid.streaming.av.audio.AudioEncoderConfig.fromProfile(new com.qiniu.pili.droid.streaming.StreamingProfile.AudioProfile(44100, 96000))));
    }

    @Test
    public void qiniuSetsUpHardAndSoftAacEncodersFromTheStreamConfig() {
        com.qiniu.pili.droid.streaming.av.muxer.StreamMuxer muxer = muxer(30);
        com.qiniu.pili.droid.streaming.av.encoder.MediaCodecEncoder[] core = new com.qiniu.pili.droid.streaming.av.encoder.MediaCodecEncoder[1];
        // The instance initializer runs after the HardAudioEncoder constructor, so the protected
        // encoder field is already set when it is captured.
        com.qiniu.pili.droid.streaming.av.audio.HardAudioEncoder hard = new com.qiniu.pili.droid.streaming.av.audio.HardAudioEncoder(muxer) {
            { core[0] = (com.qiniu.pili.droid.streaming.av.encoder.MediaCodecEncoder) encoder; }
        };
        assertTrue(muxer.getAudioEncoder() == hard);
        // Frame rate 30 gives an interval of 1000/30 = 33 ms after truncation.
        assertEquals(33, com.qiniu.pili.droid.streaming.av.video.VideoRateController.getInstance().getFrameInterval());
        android.media.MediaFormat format = core[0].getFormat();
        assertEquals("audio/mp4a-latm", format.getString(android.media.MediaFormat.KEY_MIME));
        assertEquals(44100, format.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE));
        // The audio profile names only rate and bitrate, and the format is expected to come out
        // mono.
        assertEquals(1, format.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT));
        assertEquals(96000, format.getInteger(android.media.MediaFormat.KEY_BIT_RATE));
        assertTrue(hard.c() == core[0].getMediaCodec());

        com.qiniu.pili.droid.streaming.av.audio.soft.SoftAudioEncoder soft = new com.qiniu.pili.droid.streaming.av.audio.soft.SoftAudioEncoder(muxer(0));
        com.qiniu.pili.droid.streaming.av.encoder.PLAACEncoder.Parameters p = soft.d().getParameters();
        assertTrue(soft.d().isOpen());
        assertEquals(96000, p.bitrate);
        assertEquals(1, p.channels);
        assertEquals(44100, p.sampleRate);
        assertEquals(33, com.qiniu.pili.droid.streaming.av.video.VideoRateController.getInstance().getFrameInterval());
    }

    @Test
    public void qiniuReportsOnlyTheCameraFacingsTheDeviceHas() {
        // Robolectric starts with no cameras. Registering camera 0 as back-facing makes only that
        // facing report true.
        assertTrue(!com.qiniu.pili.droid.streaming.cam.CameraController.hasCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK));
        android.hardware.Camera.CameraInfo back = new android.hardware.Camera.CameraInfo();
        back.facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, back);
        assertTrue(com.qiniu.pili.droid.streaming.cam.CameraController.hasCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK));
        assertTrue(!com.qiniu.pili.droid.streaming.cam.CameraController.hasCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT));
    }

    // ---- cn.sharesdk.framework: share-record store ----

    @Test
    public void sharesdkStoresQueriesAndRemovesShareRecords() {
        // Rows get post_time 1000, 2000 and 3000.
        cn.sharesdk.framework.statistics.db.ShareDatabase db = cn.sharesdk.framework.statistics.db.ShareDatabase
                .getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        for (int n = 1; n <= 3; n++) {
            android.content.ContentValues v = new android.content.ContentValues();
            v.put("post_time", 1000L * n);
            v.put("message_data", "share " + n);
            assertTrue(db.insert("message", v) > 0);
        }
        // post_time >= 2000 matches two rows, and descending order puts "share 3" first.
        android.database.Cursor c = db.query("message", new String[] {"message_data"}, "post_time >= ?", new String[] {"2000"}, "post_time desc");
        assertEquals(2, c.getCount());
        c.moveToFirst();
        assertEquals("share 3", c.getString(0));
        c.close();
        // This update overload takes no values, and only the affected-row count, 1, is checked.
        assertEquals(1, db.update("message", "post_time <= ?", new String[] {"1000"}));
        assertEquals(2, db.delete("message"));
        c = db.query("message", null, null, null, null);
        assertEquals(0, c.getCount());
        c.close();
    }

    // ---- cn.jiguang: analytics session merge on resume/pause ----

    @Test
    public void jcoreStartsASessionOnFirstResumeAndKeepsItAcrossAShortPause() throws Exception {
        // Calling a(ctx) is treated as a resume. The report is sent asynchronously, so the test
        // polls every 20 ms for up to 5 s. It assumes the static sent list starts empty.
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        List<Object> sent = cn.jiguang.core.service.ReportSender.sent();
        cn.jiguang.cache.DataCache cache = cn.jiguang.cache.DataCache.getInstance();
        cache.a(ctx);
        long end = System.currentTimeMillis() + 5000;
        while (sent.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, sent.size());
        assertEquals(1, ((org.json.JSONArray) sent.get(0)).length());
        // A pause followed at once by a resume must not start a second session. 300 ms after it,
        // still only one report has been sent.
        cache.b(ctx);
        cache.a(ctx);
        Thread.sleep(300);
        assertEquals(1, sent.size());
    }
}
