/*
 * Fetches a play count from a count CGI on a background thread and hands it to the app's state
 * manager. getPlayCount records the game id and kind in static fields, then starts a thread that
 * builds a form body with createParams, posts it with doPost up to three times, parses each reply
 * with createMapForResponse and stops at the first reply that checkResponseError accepts. The
 * "count" value of that reply, or null when every attempt fails, goes into the static count field
 * and to App.GetStateManager().setPlayCount along with the kind. getPlayCount returns at once, and
 * the result arrives later from the worker thread.
 */
package jp.co.renrivio.util.http;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import jp.co.renrivio.util.util.StringUtils;
import jp.co.renrivio.wanpaquest3.App;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpManager extends Activity{

    private static final String CGI_PASSWORD			= "YOUR_CGI_PASSWORD";
	private static final String RESPONSE_STATE_SUCCESS	= "2";
	private static final String RESPONSE_STATE_ERROR	= "3";

	private static final int REQUEST_RETRY_COUNT		= 3;

	private static final String RENRIVIO_SERVER_URL_COUNTCGI	= "http://count-server.example/escape_game_cgi/update_kr_escape_count.cgi";

    /**
     * Static, so every instance shares it and the most recent getPlayCount call overwrites the
     * value.
     */
    private static String gameId;
    public void getPlayCount(String gameId, int kbn){

        HttpManager.setGameId(gameId);
        HttpManager.setCountKbn(kbn);

        Thread thList[] = new Thread[1];
        thList[0] = new Thread(new Runnable(){
            public void run(){

                String keyArray[] = new String[3];
                keyArray[0] = "cgipass";
                keyArray[1] = "game_id";
                keyArray[2] = "countkbn";

                String[] valueArray = new String[3];
                valueArray[0] = CGI_PASSWORD;
                valueArray[1] = gameId;
                valueArray[2] = kbn + "";

                String response = null;
                Map<String, String> returnMap = null;
                String params = createParams(keyArray, valueArray);
                boolean successFlg = false;

                // Each attempt resends the same body; a null or rejected reply moves on to the
                // next attempt, and after three failures successFlg stays false.
                for(int i=0; i<REQUEST_RETRY_COUNT; i++) {
                    response = doPost(RENRIVIO_SERVER_URL_COUNTCGI, params);

                    returnMap = createMapForResponse(response);
                    if(checkResponseError(returnMap)) {
                        successFlg = true;
                        break;
                    }
                }


                String count = null;
                // returnMap is read only after an accepted reply, because a failed last attempt
                // can leave it null.
                if(successFlg){
                    // Even an accepted reply can lack a "count" key, in which case count stays
                    // null.
                    count = returnMap.get("count");
                }

                HttpManager.setCount(count);

                App.GetStateManager().setPlayCount(count, kbn);
            }
        });

        thList[0].start();
    }


    private String doPost(String url, String params){
        HttpPost httpPost = null;
        DefaultHttpClient httpClient = null;
        HttpResponse httpResponse = null;
        String returnStr = null;

        try {
            httpPost = new HttpPost(url);
            httpClient = new DefaultHttpClient();

            StringEntity paramEntity = new StringEntity(params);
            paramEntity.setChunked(false);
            paramEntity.setContentType("application/x-www-form-urlencoded");
            httpPost.setEntity(paramEntity);

            httpResponse = httpClient.execute(httpPost);

            if(httpResponse.getStatusLine().getStatusCode() !=  HttpStatus.SC_OK){
                throw new Exception("");
            } else {
                returnStr = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
            }

        } catch (Exception e) {
            returnStr = null;
        } finally {
            httpPost = null;
            if(httpClient != null){
                // Each call creates its own client, so its connection manager is shut down whether
                // or not the request succeeded.
                httpClient.getConnectionManager().shutdown();
            }
        }

        return returnStr;
    }


    /**
     ********************************************
     * Function:	createParams
     * Overview:	  サーバにPostするための文字列を作成する
     * Argument In:	[keyArray] 格納したいキーの配列
     *				[valueArray]格納したいキーに対する値の配列
     * Return Value:[returnStr] サーバにPostするための文字列 (エラー時:null)
     ********************************************
     */
    private String createParams(String[] keyArray, String[] valueArray) {
        String returnStr = null;
        int cnt = 0;

        // Null arrays or unequal lengths give null; pairs with a null key or value are skipped,
        // and cnt counts only appended pairs so "&" never leads. For example, keys {a,b,c} with
        // values {1,null,3} give "a=1&c=3".
        if(keyArray != null && valueArray != null && keyArray.length == valueArray.length){
            returnStr = "";
            for(int i=0; i<keyArray.length; i++){
                if(keyArray[i] != null && valueArray[i] != null){
                    // 2つ目以降のキーの場合 キーとキーの間にセパレータを付ける
                    if(cnt > 0){returnStr += "&";}
                    returnStr += keyArray[i] + "=" + valueArray[i];
                    cnt++;
                }
            }
        }

        return returnStr;
    }


    /**
     ********************************************
     * Function:	createMapForResponse
     * Overview:	  受信文字列からMapを作成する
     * Argument In:	[responseStr]	受信文字列
     * Return Value:[returnMap]		Map
     ********************************************
     */
    private Map<String, String> createMapForResponse(String responseStr){
        Map<String, String> returnMap = null;

        if(!StringUtils.isEmpty(responseStr)){
            returnMap = new HashMap<String, String>();

            // A limit of -1 keeps trailing empty fields; an element is kept only if it splits into
            // exactly two parts, so "state=2&count=15&x" gives {state=2, count=15}, "a=b=c" is
            // dropped, and a repeated key keeps its last value.
            String[] elementArray = responseStr.split("&", -1);
            String[] keyValueArray = null;
            for(int i=0; i<elementArray.length; i++){
                keyValueArray = elementArray[i].split("=", -1);
                if(keyValueArray != null && keyValueArray.length == 2){
                    returnMap.put(keyValueArray[0], keyValueArray[1]);
                }
            }
        }

        return returnMap;
    }


    /**
     ********************************************
     * Function:	checkResponseError
     * Overview:	  通信のエラーチェック
     * Argument In:	[responseMap]	Map
     * Return Value:[returnFlg]		true:エラー無し  false:エラー有り
     ********************************************
     */
    private boolean checkResponseError(Map<String, String> responseMap){
        // Gives true only when the map exists and "state" equals "2"; a null map, a missing state,
        // "3" or any other value gives false.
        boolean returnFlg = false;

        if(responseMap != null){
            String returnState = responseMap.get("state");
            if(RESPONSE_STATE_SUCCESS.equals(returnState)){
                returnFlg = true;
            }
        }

        return returnFlg;
    }

    private static String getGameId() {
        return gameId;
    }

    private static void setGameId(String gameId) {
        HttpManager.gameId = gameId;
    }

    private static int countKbn;
    private static int getCountKbn() {
        return countKbn;
    }
    private static void setCountKbn(int countKbn) {
        HttpManager.countKbn = countKbn;
    }
    private static String count;
    private static String getCount() {
        return count;
    }
    private static void setCount(String count) {
        HttpManager.count = count;
    }
}
