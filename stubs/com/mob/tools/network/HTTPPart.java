// Stand-in for MobTools' HTTP body part (not served): an upload takes one.
package com.mob.tools.network;

public abstract class HTTPPart {
}
