// Stand-in for the Qiniu streaming SDK's speed reporter (absent beside SpeedMeasure): the measure holds one.
package com.qiniu.pili.droid.report.speed;

interface Reporter {
}
