package transport;

/**
 * The steps of reading a camera's log in AP mode: find the device, read the log file description,
 * the register status and the file, then leave log mode.
 */
public interface ApLogService {
    String searchDevice();

    String getFileDesc();

    String getRegisterStatus();

    byte[] getFileData();

    String exitApLog();

    void stop();
}
