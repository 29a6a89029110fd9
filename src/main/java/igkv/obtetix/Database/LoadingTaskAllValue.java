/*
 * Background job that posts to the URL passed as the first execute argument and reads the whole
 * response into result. It then parses that text and stores each language it lists through
 * DB_DatabaseHandler, all off the UI thread. InsertAllValue reads result, so it runs only after
 * doInBackground has filled it in. Progress is published once per language. After doInBackground
 * returns, onPostExecute notifies the listener on the UI thread.
 */
package igkv.obtetix.Database;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadingTaskAllValue extends AsyncTask<String, Integer, Integer> {
    public JSONArray languageArray = null;

    public final LoadingTaskFinishedListener listener;
    public final Context context;
    public String result;

    public LoadingTaskAllValue(ProgressBar progressBar, LoadingTaskFinishedListener listener, Context applicationContext, TextView lang_state_txt, ProgressBar prgplang, TextView lang_percent_message) {
        this.listener = listener;
        this.context = applicationContext;
    }

    @Override
    public Integer doInBackground(String... params) {
        Log.d("Tutorial", "Starting task with url: " + params[0]);
        // Uses the Apache HTTP client with default params; the request has a JSON content-type
        // header but no body.
        AbstractHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
        HttpPost request = new HttpPost(params[0]);
        request.setHeader("Content-type", "application/json");
        InputStream input = null;
        try {

            input = httpclient.execute(request).getEntity().getContent();
            // Reads UTF-8 lines through an 8-char buffer and rejoins them with a newline after
            // each line, so two response lines a and b become "a\nb\n".
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"), 8);
            StringBuilder request1 = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line != null) {
                    request1.append(line + "\n");
                } else {
                    this.result = request1.toString();
                    Log.d("result", this.result);
                    // Parsing and all database writes happen here on the background thread, before
                    // the stream is closed.
                    InsertAllValue();

                    try {
                        if (input != null) {
                            input.close();
                        }
                    } catch (Exception e) {
                    }
                    // The same value, 1234, is returned on success and after a caught exception,
                    // so the result cannot tell the two apart.
                    return Integer.valueOf(1234);
                }
            }
        } catch (Exception e2) {
            // Any Exception ends up here, including a NumberFormatException from the parseInt in
            // InsertAllValue; languages inserted before it stay in the database.
            Log.d("sasa", e2.getMessage());
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception e3) {
            }
        } catch (Throwable th) {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (Exception e4) {
            }
            throw th;
        }
        return Integer.valueOf(1234);
    }

    public void InsertAllValue() {
        try {
            int i;
            Log.d("insert all", "start");
            JSONObject JSONDATA = new JSONObject(this.result);
            DB_DatabaseHandler db_DatabaseHandler = new DB_DatabaseHandler(this.context);
            // Expects a top-level object with a PANCHANG_Language array whose items carry
            // language_id, name, native_name, insertDateTime and deleted. A missing key throws
            // JSONException, which stops the loop but keeps the rows already inserted.
            this.languageArray = JSONDATA.getJSONArray("PANCHANG_Language");
            Log.d("insert all", "PANCHANG_Language   -" + this.languageArray);
            int insert_count_lan = 1;
            for (i = 0; i < this.languageArray.length(); i++) {
                JSONObject JOLdata = this.languageArray.getJSONObject(i);
                String language_id = JOLdata.getString("language_id");
                String name = JOLdata.getString("name");
                String navite_name = JOLdata.getString("native_name");
                String insertDateTime = JOLdata.getString("insertDateTime");
                String deleted = JOLdata.getString("deleted");
                new HashMap<>();
                Log.d("sasa-", "" + navite_name);
                DB_language db_language = new DB_language(Integer.parseInt(language_id), name, navite_name, insertDateTime, deleted);
                db_DatabaseHandler.AddLanguage(db_language);
                Log.d("sasa-", "" + navite_name);
                // Progress is i divided by the array length, times 100, truncated: with 4
                // languages it publishes 0, 25, 50 and 75, never 100. The last item publishes a
                // second update carrying an extra value of 1.
                int progress = (int) ((((float) i) / ((float) this.languageArray.length())) * 100.0f);
                publishProgress(new Integer[]{Integer.valueOf(progress)});
                if (i == this.languageArray.length() - 1) {
                    publishProgress(new Integer[]{Integer.valueOf(progress), Integer.valueOf(insert_count_lan)});
                    insert_count_lan++;
                }
            }
            i = db_DatabaseHandler.getLanguageCount();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d("sasa", e.getMessage());
        }
    }

    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Runs with 1234 after both success and a caught failure, so the listener has to check the
        // database itself to learn whether loading worked.
        this.listener.onTaskFinished();
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }

    public interface LoadingTaskFinishedListener {
        void onTaskFinished();
    }
}
