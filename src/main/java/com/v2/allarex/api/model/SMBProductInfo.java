package com.v2.allarex.api.model;

/**
 * The SMB domain's answer to the product-key request (/v1/pk/app/getPk); its callers take it as a
 * whole and read no field of it.
 */
public class SMBProductInfo {
}
