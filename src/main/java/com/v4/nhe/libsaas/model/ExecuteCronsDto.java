/*
 * Serializable pair holding the execStartCron and execEndCron strings.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class ExecuteCronsDto implements Serializable {
    public String execEndCron;
    public String execStartCron;
}
