/*
 * Supplies the connector info string that IM sends can carry.
 */
package app.im;

public interface ConnectorInfoProvider {

    String getIMConnectorInfo();

}
