/*
 * Plain result holder pairing a numeric code (0 unless set) and a message with a data string and
 * an array of QR content strings. The fields are package-private, so code in the same package can
 * set them without the setters.
 */
package smartlink;

import java.util.Arrays;

public class SmartLinkResponse
{
    int code = 0;

    String msg;

    String data;

    String[] qrCodeString;

    public int getCode()
    {
        return code;
    }

    public String getData()
    {
        return data;
    }

    public String getMsg()
    {
        return msg;
    }

    public String[] getQrCodeString()
    {
        return qrCodeString;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public void setData(String data)
    {
        this.data = data;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }

    public void setQrCodeString(String[] qrCodeString)
    {
        this.qrCodeString = qrCodeString;
    }

    @Override
    public String toString()
    {
        // Arrays.toString prints a null array as "null" instead of throwing.
        return "CLXSmartLinkResponse{" + "code=" + code + ", msg='" + msg + '\'' + ", data='" + data + '\'' + ", qrCodeString=" + Arrays.toString(qrCodeString) + '}';
    }
}
