/*
 * Downloads language data in the background and stores it in the local database. doInBackground
 * POSTs to the URL passed to execute and reads the whole response as UTF-8 text. InsertAllValue
 * then parses it and adds each element of the "PANCHANG_Language" array as a language row,
 * publishing percent progress as it goes. When the background work ends, onPostExecute calls the
 * listener on the UI thread.
 */
package igkv.ehaat.Database;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadingTaskAllValue extends AsyncTask<String, Integer, Integer> {

    public final LoadingTaskFinishedListener listener;
    public final Context context;
    public String json;
    public JSONArray   languageArray=null;


    /**
     * Called once the task has ended, whether or not the download and inserts succeeded.
     */
    public interface LoadingTaskFinishedListener {
        void onTaskFinished();
    }


    public LoadingTaskAllValue(ProgressBar progressBar, LoadingTaskFinishedListener listener, Context context,TextView textView,
                               ProgressBar dialogProgress, TextView tvProgressPercentage)
    {

        this.listener = listener;
        // InsertAllValue uses this context to open the database handler.
        this.context = context;
    }

    @Override
    public Integer doInBackground(String... params) {
        InputStream is = null;

        // execute must be given at least one argument. With none, params[0] throws before any
        // request is made.
        Log.d("Tutorial", "Starting task with url: " + params[0]);
        AbstractHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());

        // The POST carries no body, only the Content-type header.
        HttpPost httppost = new HttpPost(params[0]);
        httppost.setHeader("Content-type", "application/json");


        StringBuilder sb = null;

        try {
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();

            is = entity.getContent();

            // Each line read gets "\n" appended, so json ends with a newline; JSONObject skips
            // that trailing whitespace.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
            sb = new StringBuilder();

            String line = "0";

            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");


            }
            json = sb.toString();
            Log.d("result",json);
            // This runs only if the whole response was read, because any network or read error
            // jumps straight to the catch below.
            InsertAllValue();




        }
        catch (Exception e) {

            Log.d("sasa",e.getMessage());

        }
        finally {
            try {

                if(is !=null)
                {is.close();}
            } catch (Exception squish) { }
        }
        // The same value is returned on every path, and onPostExecute does not inspect it.
        return 1234;
    }

    /**
     * Reads the json field that doInBackground sets, so it must run after the response has been
     * read.
     */
    public void InsertAllValue()
    {
        try
        {
            Log.d("insert all", "start");

            JSONObject jsonObj = new JSONObject(json);
            DB_DatabaseHandler db = new DB_DatabaseHandler(context);

            // getJSONArray throws JSONException if the key is missing or is not an array. The
            // catch below then leaves the table unchanged.
            languageArray = jsonObj.getJSONArray("PANCHANG_Language");
            Log.d("insert all", "PANCHANG_Language   -" + languageArray);
            int sasa = 1;
            for(int k=0;k<languageArray.length();k++)
            {
                JSONObject c = languageArray.getJSONObject(k);

                // Each element needs all five keys; a missing one throws and stops the loop, but
                // earlier rows stay inserted. A non-numeric language_id makes parseInt throw
                // NumberFormatException, which is not caught here and reaches doInBackground's
                // catch.
                String name= c.getString("language_id");
                String nati_name= c.getString("name");
                String email = c.getString("native_name");
                String address = c.getString("insertDateTime");
                String gender = c.getString("deleted");


                HashMap<String, String> persons = new HashMap<String, String>();
                Log.d("sasa-",email);

                // Values go into the constructor in the order language_id, name, native_name,
                // insertDateTime, deleted.
                DB_language obj=new DB_language(Integer.parseInt(name),nati_name,email,address,gender);
                 db.AddLanguage(obj);

                Log.d("sasa-",email);


                // Dividing by a float stops integer division from always giving 0. With 4
                // elements, k = 0 to 3 gives 0, 25, 50 and 75, truncated, so 100 is never
                // published.
                int prog_bar = (int)((k /(float)languageArray.length()) * 100);

                publishProgress(prog_bar);//pass progress bar value

                // On the last element a second update is published as the pair (percent, sasa).
                // sasa starts at 1, so with 4 elements this sends (75, 1).
                if(k==languageArray.length() -1)
                {
                    publishProgress(prog_bar,sasa);
                    sasa=sasa+1;
                }

            }


            int total = db.getLanguageCount();





        }
        catch (JSONException j)
        {
            j.printStackTrace();
            Log.d("sasa",j.getMessage());
        }

    }
    /**
     * Runs on the UI thread after doInBackground returns.
     */
    @Override
    public void onPostExecute(Integer result) {
        super.onPostExecute(result);
        listener.onTaskFinished();
    }

    /**
     * Receives the publishProgress values on the UI thread and only passes them to the base class.
     */
    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);

    }


}
