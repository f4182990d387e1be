// Stand-in for the Qiniu streaming SDK's speed reporter implementation (absent beside SpeedMeasure).
package com.qiniu.pili.droid.report.speed;

class ReporterImpl implements Reporter {
}
