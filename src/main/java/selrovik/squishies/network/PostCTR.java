/*
 * doGet opens a connection to address, reads the whole response body line by line and returns it
 * as one string; any failure propagates as an exception.
 */
package selrovik.squishies.network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class PostCTR {

    public static String doGet(String address) throws Exception {
        URL url = new URL(address);

        HttpURLConnection con = (HttpURLConnection)url.openConnection();
        BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream()));
        String inputLine;
        StringBuffer sb = new StringBuffer();
        try (in) {
            // readLine strips line terminators, so the returned text has no line breaks.
            while ((inputLine = in.readLine()) != null) {
                sb.append(inputLine);
            }
        }
        return sb.toString();
    }
}
