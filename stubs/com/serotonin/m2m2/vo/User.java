// Stand-in for the host platform.
package com.serotonin.m2m2.vo;

/**
 * The user a call comes from.
 */
public class User {
}
