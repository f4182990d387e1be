// Stand-in for MobTools' file lock (not served): the statistics thread makes one for its stats file.
package com.mob.tools.utils;

public class FileLocker {
}
