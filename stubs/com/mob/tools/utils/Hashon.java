// Stand-in for MobTools' JSON/map helper (not served): the server-path cache makes one.
package com.mob.tools.utils;

public class Hashon {
}
