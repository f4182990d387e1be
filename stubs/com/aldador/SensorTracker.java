// Stand-in for the AMap location engine's sensor tracker (absent beside com.aldador): NetLocation makes one.
package com.aldador;

final class SensorTracker {
}
