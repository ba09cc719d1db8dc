/*
 * Names three kinds of change: insert, remove and change.
 */
package com.priberio.common.ads;

public enum ChangeKind {
    Insert, Remove, Change
}
