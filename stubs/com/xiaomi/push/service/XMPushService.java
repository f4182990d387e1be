// Stand-in for Mi Push's push service (absent from the tree): the connection belongs to one, and its
// tasks are the service's jobs, each of a type, with a run step a() and a description b().
package com.xiaomi.push.service;

public class XMPushService {

    public static abstract class Job {

        protected int type;

        public Job(int type) {
            this.type = type;
        }

        public abstract void a();

        public abstract String b();
    }
}
