/*
 * Three storage kinds; the private constructor adds nothing beyond the enum default.
 */
package timeline;

public enum StorageType
{
  STATIC,  DYNAMIC,  OSS;
  
  private StorageType() {}
}
