/*
 * Measures the device's current network in the background and reports it as a JSON message.
 * `start` launches an AsyncTask whose background step, `measureStatus`, times up to ten GET
 * requests to a UTC-time endpoint. It averages their latency and throughput over the successful
 * ones and fills a `NetworkStatus` with WiFi SSID, band, signal quality, security protocol and a
 * stability grade. Back on the main thread the status is serialised and passed to the caller's
 * `ResultCallback`. The instance keeps the `Context` for WiFi and connectivity lookups and the
 * running task so `stop` can cancel it.
 */
package com.vi.nhe.web;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.priberio.common.util.NetworkManager2;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.dns.CLDNS;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckWifiStatusTask
{
    /**
     * Built once per instance from the purchase-server host, so every sample in a run hits the
     * same URL.
     */
    private final String serverTimeUrl =
        CLDNS.getLecamPurchaseServer() + "/lecam/service/support/getUtcTime";

    /**
     * Number of sequential GET samples per run; also the divisor base for averages and the
     * threshold meaning "all failed".
     */
    private final int maxRetries = 10;

    /**
     * Holds the running task only so stop() can cancel it; start() overwrites it without
     * cancelling an earlier one.
     */
    private AsyncTask task;

    private Context context;
    
    public interface ResultCallback
    {
        void onCallBack(String data);
    }
    
    /**
     * Plain result holder; fields left unset stay 0 or null, which is what the callback receives
     * if measurement aborts early.
     */
    public class NetworkStatus {
    	public int code;
    	//网络设备接入类型，1 -> WiFi, 2 -> 蜂窝数据
    	public int netWorkType;
    	//5g/2.4g
    	public String wifiFrequency;
    	//WiFi信号质量 1 -> 差，2 -> 中，3 -> 好
    	public int wifiQuality;
    	public String wifiName;
    	//连接服务器状态: 1：正常 0：异常
    	public int connectStatus;
    	public long delayTime; //ms
    	public float speed;// Mb/s
    	//稳定性
    	public int stability; //1 -> 差, 2 -> 中, 3 ->好
    	public String wifiProtocol;
    }

    private void runAsyncCheck(final ResultCallback callback)
    {
        // The measurement runs off the main thread; onPostExecute then builds the JSON and invokes
        // the callback on the main thread.
        task = new AsyncTask<Void, String, NetworkStatus>()
        {
            @Override
            protected NetworkStatus doInBackground(Void... params)
            {
                return CheckWifiStatusTask.this.measureStatus();
            }

            @Override
            protected void onPostExecute(NetworkStatus status)
            {
                try
                {
                    JSONObject data;
                    String callbackData;
                    JsonMessage jsonMsg = JsonMessage.create("checkNetworkStatus");
                    // Failure to set "code" is caught separately so the data object is still built
                    // and delivered.
                    try
                    {
                        jsonMsg.getContentJson().putOpt("code", status.code);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                    data = new JSONObject();
                    data.putOpt("networkType", String.valueOf(status.netWorkType));
                    // A null frequency becomes an empty string, while a null wifiProtocol is
                    // simply omitted by putOpt.
                    data.putOpt("wifiFrequency", status.wifiFrequency == null ? "" : status.wifiFrequency);
                    data.putOpt("wifiQuality", String.valueOf(status.wifiQuality));
                    data.putOpt("connectServerStatus", String.valueOf(status.connectStatus));
                    data.putOpt("delay", String.valueOf(status.delayTime));
                    data.putOpt("speed", String.valueOf(status.speed));
                    data.putOpt("stability", String.valueOf(status.stability));
                    data.putOpt("wifiProtocol", status.wifiProtocol);
                    if (!TextUtils.isEmpty(status.wifiName)) {
                    	// Android reports SSIDs wrapped in double quotes, which are stripped here.
                    	data.putOpt("wifiName", status.wifiName.replace("\"", ""));
                    }
                    jsonMsg.addSubJson("data", data);

                    callbackData = jsonMsg.getSendData();
                    CLLog.d("CheckWifiStatusTask", "callbackData is " + callbackData);
                    callback.onCallBack(callbackData);
                }
                catch (JSONException e)
                {
                    CLLog.d("CheckWifiStatusTask", "JSONException "+e.toString());
                }

            }
        }.execute();
    }

    private NetworkStatus measureStatus(){
    	NetworkStatus status = new  NetworkStatus();
        long delayTime = 0;
        long requestDataSize = 0;
        long downloadTime = 0;
        int failedTime = 0;

        try
        {
            // Any IOException from a request leaves the loop and skips all remaining measurement,
            // so the WiFi fields stay null or 0.
            for (int x = 0; x < maxRetries; x++)
            {
                HttpURLConnection urlcon;
                StringBuilder returnData;
                long time1 = System.currentTimeMillis();

                URL url = new URL(serverTimeUrl);
                urlcon = (HttpURLConnection) url.openConnection();
                try
                {
                urlcon.setRequestMethod("GET");

                if (urlcon.getResponseCode() == HttpURLConnection.HTTP_OK)
                {
                    // Latency is taken from before opening the connection to the point the
                    // response code is known; body reading is timed separately.
                    long time2 = System.currentTimeMillis();

                    InputStream inputStream = urlcon.getInputStream();

                    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                    BufferedReader reader = new BufferedReader(inputStreamReader);

                    returnData = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        returnData.append(line);
                        returnData.append("\n");
                    }
 
                    long time3 = System.currentTimeMillis();
                    reader.close();

                    // Only successful requests add to the totals, so the later division by the
                    // success count yields per-request averages.
                    delayTime += time2 - time1;
                    requestDataSize += returnData.toString().getBytes().length;
                    downloadTime += time3 - time2;
                }
                else
                {
                    failedTime++;
                }
                }
                finally
                {
                    urlcon.disconnect();
                }
            }

            CLLog.d("CheckWifiStatusTask", "failedTime is "+failedTime);
            // When every request failed, delay and speed stay 0 and connectStatus marks the server
            // as unreachable.
            if (failedTime == maxRetries)
            {
            	status.code = 0;
            	status.connectStatus = 0;
            }
            else
            {
            	status.code = 0;
            	status.connectStatus = 1;

                // Example: 8 of 10 succeed with 400 ms total latency, giving delayTime = 400 / 8 =
                // 50.
                requestDataSize = requestDataSize / (maxRetries - failedTime);
                downloadTime = downloadTime / (maxRetries - failedTime);
                status.delayTime = delayTime / (maxRetries - failedTime);
                // Average bytes divided by average milliseconds, then by 1000; e.g. 2000 bytes in
                // 4 ms gives 2000 / 4 / 1000 = 0.5. A zero download time yields 0 instead of
                // dividing by zero.
                status.speed = downloadTime > 0 ? requestDataSize * 1.0f / downloadTime / 1000 : 0;
            }

            CLLog.d("CheckWifiStatusTask", "delayTime is "+delayTime + "ms, requestDataSize is " + requestDataSize + "b, downloadTime is " + downloadTime + "ms, speed is " + status.speed +"Mb/s");

            // The application context is used for the WiFi service rather than the stored context.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            status.wifiName = wifiInfo.getSSID();
            CLLog.i("CheckWifiStatusTask","getSSID = " + wifiInfo.getSSID() +" getBSSID = " + wifiInfo.getBSSID());

            boolean is5GHz = is5GHz(wifiInfo);
            status.wifiFrequency = is5GHz ? "5G" : "2.4G"; 

            int quality = getWifiQuality(wifiInfo.getRssi());
            CLLog.d("CheckWifiStatusTask", "quality is " + quality);
            status.wifiQuality = quality;

            // Grades stability from the failure count: 0–2 failures give 3, 3–4 give 2, 5 or more
            // give 1.
            if(failedTime >= 0 && failedTime <= 2){
            	status.stability = 3;
            }else if(failedTime > 2 && failedTime <= 4){
            	status.stability = 2;
            }else{
            	status.stability = 1;
            }
            status.netWorkType = getNetworkType();
            status.wifiProtocol = getWifiProtocol(wifiInfo, wifiManager);
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return status;
    }

    private int getNetworkType() {
        if (NetworkManager2.isWiFiActive(context)) {
            return 1;
        } else if (NetworkManager2.isMobileActive(context)) {
            return 2;
        } else {
            return 0;
        }
    }

    public CheckWifiStatusTask(Context context)
    {
        this.context = context;
    }

    /**
     * @param wifiInfo
     * @return true表示5g信号，否则为2.4g
     */
    public boolean is5GHz(WifiInfo wifiInfo) {
        // Band is judged from the connection frequency in MHz: 5180 gives true, 2437 gives false,
        // and the bounds are exclusive.
        return wifiInfo.getFrequency() > 4900 && wifiInfo.getFrequency() < 5900;
    }

    /**
     * Alternative band check through scan results: finds the scan entry whose SSID equals the
     * connected one and tests its frequency, returning false when none matches. measureStatus uses
     * the single-argument overload instead.
     */
    public boolean is5GHz(WifiManager wifiManager, WifiInfo wifiInfo) {
    	List<ScanResult> scanResults = wifiManager.getScanResults();
    	for (ScanResult scResult : scanResults)
        {
            CLLog.d("CheckWifiStatusTask", "scResult.SSID is " + scResult.SSID
            		+ ", wifiInfo.getSSID() is " + wifiInfo.getSSID());
            String ssid2 = scResult.SSID;
            String ssid = wifiInfo.getSSID();
            // Removes the surrounding quotes Android adds to the connected SSID so it can match
            // the unquoted scan SSID.
            if (!TextUtils.isEmpty(ssid) && ssid.contains("\"") && ssid.length() > 2) {
                ssid = ssid.substring(1, ssid.length() -1);
            }
            if (!TextUtils.isEmpty(ssid2) && ssid2.equals(ssid)) {
				//相等才用
	            return scResult.frequency > 4900 && scResult.frequency < 5900;
			}
        }
        return false;
    }

    /**
     * Maps RSSI in dBm to a 1–3 grade: -30 gives 3, -70 gives 2, and anything below -100 or above
     * 0 gives 1.
     */
    public int getWifiQuality(int rssi) {
        if (rssi <= 0 && rssi >= -50) // [-50 , 0]
            return 3;
        if (rssi < -50 && rssi >= -100) // [-100 , -50)
            return 2;
        return 1;
    }

    public void start(ResultCallback callback)
    {
        runAsyncCheck(callback);
    }

    /**
     * cancel(true) may interrupt the background thread; a cancelled AsyncTask does not run
     * onPostExecute, so the callback is not invoked.
     */
    public void stop()
    {
        if (task != null)
        {
            task.cancel(true);
            task = null;
        }
    }

	/**
	 * Reads the security capabilities of the first scan result whose SSID matches the connected
	 * network and turns them into a slash-separated protocol list. It returns an empty string if
	 * there is no match or no known protocol.
	 */
	public String getWifiProtocol(WifiInfo wifiInfo, WifiManager wifiManager) {
		List<ScanResult> scanResults = wifiManager.getScanResults();
		ScanResult matchedWifi = null;
		String capabilities = null;
		String ssid = wifiInfo.getSSID();
		if (scanResults != null && !TextUtils.isEmpty(ssid)) {
			if (ssid.contains("\"") && ssid.length() > 2) {
				ssid = ssid.substring(1, ssid.length() - 1);
			}
			for (ScanResult result : scanResults) {
				if (ssid.equals(result.SSID)) {
					matchedWifi = result;
					break;
				}
			}
		}
		if (matchedWifi != null) {
			capabilities = matchedWifi.capabilities;
		}
		CLLog.i("CheckWifiStatusTask", "capabilities="+ capabilities);
		String wifiProtocol = "";
		if (capabilities != null) {
			// Lower-cases the text so matching ignores case.
			capabilities = capabilities.toLowerCase();
			if (capabilities.contains("wpa3")) {
				// Removing the matched token keeps "wpa3" and "wpa2" from also counting as plain
				// "wpa" below. E.g. "[WPA2-PSK-CCMP][WPA-PSK-CCMP][ESS]" yields "/WPA2/WPA".
				capabilities = capabilities.replace("wpa3", "");
				wifiProtocol += "/WPA3";
			} else if(capabilities.contains("sae")) {
				wifiProtocol += "/WPA3";
			}
			if (capabilities.contains("wpa2")) {
				capabilities = capabilities.replace("wpa2", "");
				wifiProtocol += "/WPA2";
			}
			if (capabilities.contains("wpa")) {
				wifiProtocol += "/WPA";
			}
			if (capabilities.contains("wep")) {
				wifiProtocol += "/WEP";
			}
		}
		// Drops the leading slash, turning "/WPA2/WPA" into "WPA2/WPA".
		return TextUtils.isEmpty(wifiProtocol) ? wifiProtocol : wifiProtocol.substring(1, wifiProtocol.length());
	}
    
}
