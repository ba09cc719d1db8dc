package transport;

/**
 * The steps of a device diagnosis: find the device, read the log file description, the register
 * status and the file, then leave diagnosis mode.
 */
public interface DiagnoseService {
    String searchDevice();

    String getFileDesc();

    String getRegisterStatus();

    byte[] getFileData();

    String quitDiagnose();

    void stop();
}
