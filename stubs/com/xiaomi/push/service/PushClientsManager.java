// Stand-in for Mi Push's client registry (absent from the tree): the connection signs in with a client's login info.
package com.xiaomi.push.service;

public class PushClientsManager {

    public static class ClientLoginInfo {
    }
}
