/*
 * Opens the video detail screen for a news item. It copies the news id, video, heading and long
 * description into a Videos object and passes it under the model_obj extra, the same key the admin
 * detail listener uses. The screen is started from the adapter's context.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import igkv.milletdoctor.activities.admin.adapter.VideoForYoutubeLisAdapter;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.response_model.get_news_res.News;
import igkv.milletdoctor.youtube_video.DetailsActivity;

public final class YoutubeDetailClickListener
  implements View.OnClickListener
{
  public final VideoForYoutubeLisAdapter adapter;
  public final News news;

  public YoutubeDetailClickListener(VideoForYoutubeLisAdapter paramVideoForYoutubeLisAdapter, News paramNews)
  {
    this.adapter = paramVideoForYoutubeLisAdapter;
    this.news = paramNews;
  }

  @Override
  public final void onClick(View paramView)
  {
    VideoForYoutubeLisAdapter localVideoForYoutubeLisAdapter = this.adapter;
    News localNews = this.news;
    Videos localVideos = new Videos(localNews.getNewsId(), localNews.getNewsVideo(), localNews.getNewsHeading(), localNews.getNewsLargeDescription());
    Intent localIntent = new Intent(localVideoForYoutubeLisAdapter.context, DetailsActivity.class).putExtra("model_obj", localVideos);
    localVideoForYoutubeLisAdapter.context.startActivity(localIntent);
  }
}
