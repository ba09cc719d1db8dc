/*
 * Plain holder for a boxed type code with its description and extra strings.
 */
package com.v4.nhe.libsaas.model;

public class LoginDOListDTO {
    public Integer type;
    public String typeDesc;
    public String typeExtra;
}
