/*
 * Serializable wrapper holding the list of ServiceConfDTO entries.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;
import java.util.List;

public class ServiceDTO implements Serializable {
    public List<ServiceConfDTO> serviceConf;
}
