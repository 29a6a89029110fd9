/*
 * Fetches and lists the model-farm sub-models that match a zone, farming situation, irrigation
 * type and farmer class passed in as Intent extras. initView reads the language and farmer id from
 * AppPreferences, reads the extras, starts a background POST, and sets the labels in Hindi or
 * English. The SMS button sends a second POST with task "sms" and the farmer id. Both tasks share
 * the progress dialog and the peoples field, parse the same JSON reply shape, fill the list and
 * stretch it to full height. A language-refresh broadcast reruns initView, which relabels the
 * screen and fetches the list again.
 */
package igkv.milletdoctor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import igkv.milletdoctor.R;
import igkv.milletdoctor.Progressbar.MyProgressbar;
import igkv.milletdoctor.adapter._CurrentMonthDetail;
import igkv.milletdoctor.common.AppPreferences;
import igkv.milletdoctor.db_config.config;
import igkv.milletdoctor.receiver.MyBroadCastReceiver;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class ModelFormViewActivity extends BaseActivity {
	private String language_id;
	private MyBroadCastReceiver autoRefreshLanguage;
	private IntentFilter intentFilter;
	private AppPreferences appPreferences;
	private MyProgressbar pdia;
	/**
	 * Holds the array from the most recent reply; both tasks write it, so it reflects whichever
	 * finished last.
	 */
	private JSONArray peoples = null;

	/**
	 * These stay empty and are posted as empty values when the Intent carries no extras.
	 */
	private String farmer_id = "";
	private String select_zone_id = "";
	private String selected_farming_situations = "";
	private String selected_FARMER_CLASS = "";
	private String selected_IRRIGATED = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.content_frame);
		getLayoutInflater().inflate(R.layout.activity_model_form_view,
				contentFrameLayout);
		appPreferences = new AppPreferences(this);
		pdia = new MyProgressbar(this);

		setAutoRefreshLanguage();

		initView();
	}

	private void initView() {
		TextView tv = (TextView) findViewById(R.id.tv_title);
		// The same tv_title view is set again by the language branch below, so this text is
		// replaced before the screen is drawn.
		tv.setText((appPreferences.getLanguageId().equals("1")) ? "मॉडल फॉर्म"
				: "Model Form");
		language_id = appPreferences.getLanguageId();
		farmer_id = appPreferences.getFarmerId();
		// When extras exist, all four keys must be present, because calling toString on the null a
		// missing key returns would throw.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			select_zone_id = b.getString("select_zone_id").toString();
			selected_farming_situations = b.getString(
					"selected_farming_situations").toString();
			selected_FARMER_CLASS = b.getString("selected_FARMER_CLASS")
					.toString();
			selected_IRRIGATED = b.getString("selected_IRRIGATED").toString();
		}

		// Argument order fixes the form fields: index 2 is the irrigation id and index 3 the
		// farmer class, unlike the field order above.
		new GetJsonModalFarmView().execute(select_zone_id,
				selected_farming_situations, selected_IRRIGATED,
				selected_FARMER_CLASS);
		final Button btn_insms = (Button) findViewById(R.id.btn_insms);
		btn_insms.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.d("farmer_id", farmer_id);
				new GetJsonModalFarmViewInSMS().execute(select_zone_id,
						selected_farming_situations, selected_IRRIGATED,
						selected_FARMER_CLASS, farmer_id);
			}
		});

		Button btn_inmail = (Button) findViewById(R.id.btn_inmail);
		Button btn_download = (Button) findViewById(R.id.btn_download);
		TextView text_view = (TextView) findViewById(R.id.tv_title);
		// Only "2" selects English; every other id, including one that is neither "1" nor "2",
		// falls through to Hindi.
		if (language_id.equals("2")) {
			text_view.setText("MODEL FARMS ELEMENT");
			btn_insms.setText("Get in SMS");
			btn_inmail.setText("Get in Mail");
			btn_download.setText("Download");

		} else {
			text_view.setText("मॉडल फार्मों का प्रबंधन");
			btn_insms.setText("एसएमएस में प्राप्त करें");
			btn_inmail.setText("मेल में प्राप्त करें");
			btn_download.setText("डाउनलोड");
		}
	}

	/**
	 * The receiver calls initView on INTENT_REFRESH_LANGUAGE, so a language change relabels the
	 * buttons and also reloads the list from the server.
	 */
	private void setAutoRefreshLanguage() {
		autoRefreshLanguage = new MyBroadCastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals(INTENT_REFRESH_LANGUAGE)) {
					initView();
				}
			}
		};
		intentFilter = new IntentFilter(INTENT_REFRESH_LANGUAGE);
		registerReceiver(autoRefreshLanguage, intentFilter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registrations made in setAutoRefreshLanguage and onResume.
		unregisterReceiver(autoRefreshLanguage);
	}

	@Override
	public void onResume() {
		super.onResume();
		registerReceiver(autoRefreshLanguage, intentFilter);
	}

	/**
	 * Each row is measured at no wider than the list and with unbounded height, and the heights
	 * are summed, plus one divider between each pair of rows. For example, three rows of 40 px
	 * with a 2 px divider give 120 + 2 × 2 = 124 px. The list is then laid out tall enough to show
	 * every row.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		// Without an adapter there are no rows to measure, so the height is left unchanged.
		if (listAdapter == null)
			return;
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
				View.MeasureSpec.AT_MOST);
		int totalHeight = 0;
		View view = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			view = listAdapter.getView(i, null, listView);
			view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += view.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
		listView.requestLayout();
	}

	/**
	 * Posts the four ids with task "modalfarmview" and returns the raw reply body, or null on any
	 * failure.
	 */
	public class GetJsonModalFarmView extends AsyncTask<String, Void, String> {

		@Override
		public String doInBackground(String... params) {
			// Create our Httpclient.
			AbstractHttpClient httpclient = new DefaultHttpClient(
					new BasicHttpParams());
			new config();
			String SERVER_URL = "https://dss.example/DSSNew/webservices/getModalFarm.aspx";
			// Encodes any spaces in the URL as %20 before the request is built.
			HttpPost httppost = new HttpPost(SERVER_URL.replace(" ", "%20"));

			// Add your data.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(5);
			// These form keys are the names the service reads; params[0] to params[3] come from
			// the execute call in initView.
			nameValuePairs.add(new BasicNameValuePair("Agro_Climatic_Zone_Id",
					params[0]));
			nameValuePairs.add(new BasicNameValuePair("Farming_Situation_Id",
					params[1]));
			nameValuePairs.add(new BasicNameValuePair("Irrigation_RainFed_Id",
					params[2]));
			nameValuePairs.add(new BasicNameValuePair("Agriculture_Class_Id",
					params[3]));
			nameValuePairs.add(new BasicNameValuePair("task", "modalfarmview"));

			// Execute HTTP Post Request
			try {
				// Add data to the entity we are going to send.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				// Declares the body as UTF-8 URL-encoded form data.
				httppost.setHeader("Content-Type",
						"application/x-www-form-urlencoded;charset=UTF-8");
				HttpResponse response = httpclient.execute(httppost);
				// Get the InputStream from the post response.
				InputStream in = response.getEntity().getContent();
				// Create a BufferedReader for the InputStream.
				// Ensure the encoding is the same as what you expect.
				BufferedReader buffread = new BufferedReader(
						new InputStreamReader(in, "UTF-8"), 8);
				// Read the input stream using a StringBuilder.
				StringBuilder httpreadbuff = new StringBuilder();
				String buffstr = null;
				// readLine strips line endings, so each line gets "\n" added back and the text
				// ends with a newline.
				while ((buffstr = buffread.readLine()) != null)
					httpreadbuff.append(buffstr + "\n");
				// Return the String from the server.
				return httpreadbuff.toString();
			} catch (Exception exc) {
				// Network, HTTP and stream errors all end here, and the null result is then
				// handled by onPostExecute's catch.
				Log.d("sasa", String.valueOf(exc.getMessage()));
				return null;
			}
		}

		/**
		 * Expects a JSON object whose "IGKVDSS_Modal_farm" array holds objects with a "Sub_model"
		 * string. A null or malformed reply lands in the catch, and the list keeps its previous
		 * contents.
		 */
		public void onPostExecute(String results) {
			try {
				super.onPostExecute(results);
				Log.d("sasa", results);
				JSONObject jsonObj = new JSONObject(results);
				peoples = jsonObj.getJSONArray("IGKVDSS_Modal_farm");
				_CurrentMonthDetail adapter = new _CurrentMonthDetail(
						getBaseContext());
				for (int i = 0; i < peoples.length(); i++) {
					JSONObject c = peoples.getJSONObject(i);
					String StateDescr = c.getString("Sub_model");
					// Rows are numbered from 1 and joined with "|". A second element "Weeding"
					// becomes "2.|Weeding".
					adapter.addItem((i + 1) + ".|" + StateDescr);
				}
				ListView listView = (ListView) findViewById(R.id.modalfarmelement);
				listView.setAdapter(adapter);
				// Runs after setAdapter, because the height is computed from the adapter's rows.
				ModelFormViewActivity
						.setListViewHeightBasedOnChildren(listView);

			} catch (Exception e) {
				Log.d("sasa", e.getMessage());
			}
			// Placed after the try block so the dialog is closed after a normal parse and also
			// after a caught failure.
			pdia.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			// Not cancelable, so the dialog stays up until onPostExecute dismisses it.
			pdia.setCancelable(false);
			pdia.show();
		}
	}

	/**
	 * Sends the same request as GetJsonModalFarmView with task "sms" and a sixth farmer_id field.
	 * Its reply is parsed the same way and refills the same list.
	 */
	public class GetJsonModalFarmViewInSMS extends AsyncTask<String, Void, String> {

		@Override
		public String doInBackground(String... params) {
			// Create our Httpclient.
			AbstractHttpClient httpclient = new DefaultHttpClient(
					new BasicHttpParams());
			// Same endpoint as the view task, written as two joined literals.
			String SERVER_URL = "https://dss.example/DSSNew/"
					+ "webservices/getModalFarm.aspx";
			HttpPost httppost = new HttpPost(SERVER_URL.replace(" ", "%20"));

			// Add your data.
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(6);
			nameValuePairs.add(new BasicNameValuePair("Agro_Climatic_Zone_Id",
					params[0]));
			nameValuePairs.add(new BasicNameValuePair("Farming_Situation_Id",
					params[1]));
			nameValuePairs.add(new BasicNameValuePair("Irrigation_RainFed_Id",
					params[2]));
			nameValuePairs.add(new BasicNameValuePair("Agriculture_Class_Id",
					params[3]));
			nameValuePairs.add(new BasicNameValuePair("task", "sms"));
			// params[4] is the farmer id read from AppPreferences in initView.
			nameValuePairs.add(new BasicNameValuePair("farmer_id", params[4]));
			// Execute HTTP Post Request
			try {
				// Add data to the entity we are going to send.
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				httppost.setHeader("Content-Type",
						"application/x-www-form-urlencoded;charset=UTF-8");
				HttpResponse response = httpclient.execute(httppost);
				// Get the InputStream from the post response.
				InputStream in = response.getEntity().getContent();
				// Create a BufferedReader for the InputStream.
				// Ensure the encoding is the same as what you expect.
				BufferedReader buffread = new BufferedReader(
						new InputStreamReader(in, "UTF-8"), 8);
				// Read the input stream using a StringBuilder.
				StringBuilder httpreadbuff = new StringBuilder();
				String buffstr = null;
				while ((buffstr = buffread.readLine()) != null)
					httpreadbuff.append(buffstr + "\n");
				// Return the String from the server.
				return httpreadbuff.toString();
			} catch (Exception exc) {
				// Returns null so that onPostExecute's catch handles the failure.
				Log.d("sasa", String.valueOf(exc.getMessage()));
				return null;
			}
		}

		public void onPostExecute(String results) {
			try {
				super.onPostExecute(results);
				Log.d("sasa", results);
				JSONObject jsonObj = new JSONObject(results);
				// Overwrites the shared peoples field set by the view task.
				peoples = jsonObj.getJSONArray("IGKVDSS_Modal_farm");
				_CurrentMonthDetail adapter = new _CurrentMonthDetail(
						getBaseContext());
				for (int i = 0; i < peoples.length(); i++) {
					JSONObject c = peoples.getJSONObject(i);
					String StateDescr = c.getString("Sub_model");
					adapter.addItem((i + 1) + ".|" + StateDescr);
				}
				ListView listView = (ListView) findViewById(R.id.modalfarmelement);
				listView.setAdapter(adapter);
				ModelFormViewActivity
						.setListViewHeightBasedOnChildren(listView);

			} catch (Exception e) {
				Log.d("sasa", e.getMessage());
			}
			// Closes the shared dialog that onPreExecute opened.
			pdia.dismiss();
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			pdia.setCancelable(false);
			// The SMS and view tasks share one dialog, so a tap while the list is loading shows it
			// again.
			pdia.show();
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		// Finishing the activity returns to the previous screen in the back stack.
		finish();
		return true;
	}
}
