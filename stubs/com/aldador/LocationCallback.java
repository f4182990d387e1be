// Stand-in for the AMap location engine's callback (absent beside com.aldador): MainHandler and
// WorkerHandler carry one.
package com.aldador;

public interface LocationCallback {
}
