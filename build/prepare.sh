#!/usr/bin/env bash
# Build step between dependency copy and compile (see GUIDE: AAR unpack, aapt, BuildConfig, Robolectric config).
# 1. unzips each AAR's classes.jar and libs/*.jar onto the class path (test AARs into target/test-libs);
# 2. links the app's resources with every AAR's resources through Debian's aapt, writing R classes;
# 3. writes BuildConfig from the manifest and Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-libs" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"

unpack() { # aar-dir class-dir
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="$t/aar-x/$(basename "$aar" .aar)"
        if [ ! -d "$d" ]; then
            mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
            for j in "$d"/classes.jar "$d"/libs/*.jar; do
                if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi
            done
        fi
    done
}
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-libs"

res=(-S "$base/src/main/res")
pkgs=()
for d in "$t"/aar-x/*/; do
    case "$d" in *androidx.test*) continue ;; esac
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_"
# aapt writes a Manifest.java of its own for the manifest's <permission>s; the source tree carries the app's
# (com.dalredex.xunding.Manifest, first commit), so aapt's copy would be the same class a second time
rm -f "$t/generated-sources/r/com/dalredex/xunding/Manifest.java"

manifest="$base/src/main/AndroidManifest.xml"
code=$(sed -n 's/.*android:versionCode="\([0-9]*\)".*/\1/p' "$manifest" | head -1)
name=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$manifest" | head -1)
mkdir -p "$t/generated-sources/r/com/dalredex/xunding"
cat > "$t/generated-sources/r/com/dalredex/xunding/BuildConfig.java" <<JAVA
package com.dalredex.xunding;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalredex.xunding";
    public static final int VERSION_CODE = $code;
    public static final String VERSION_NAME = "$name";
}
JAVA

assets="$base/src/main/assets"; [ -d "$assets" ] || assets="$t/assets"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$assets
android_custom_package=com.dalredex.xunding
PROPS
