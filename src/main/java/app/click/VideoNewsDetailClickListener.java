/*
 * Opens the detail screen for an admin row that holds either a YouTube video or a news post. The
 * row's flag picks the branch: "Y" builds a Videos object and opens the video detail screen, and
 * any other value rebuilds a News object and opens the news detail screen. Each object goes as an
 * intent extra, under model_obj or news_obj.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import igkv.milletdoctor.activities.NewsDetailActivity;
import igkv.milletdoctor.activities.admin.adapter.VideoAndNewsListForActionAdapter;
import igkv.milletdoctor.activities.admin.model.VideosAndNews;
import igkv.milletdoctor.model.Videos;
import igkv.milletdoctor.response_model.get_news_res.News;
import igkv.milletdoctor.youtube_video.DetailsActivity;

public final class VideoNewsDetailClickListener
  implements View.OnClickListener
{
  public final VideoAndNewsListForActionAdapter adapter;
  public final VideosAndNews item;

  public VideoNewsDetailClickListener(VideoAndNewsListForActionAdapter paramVideoAndNewsListForActionAdapter, VideosAndNews paramVideosAndNews)
  {
    this.adapter = paramVideoAndNewsListForActionAdapter;
    this.item = paramVideosAndNews;
  }

  @Override
  public final void onClick(View paramView)
  {
    Intent localIntent;
    VideoAndNewsListForActionAdapter localVideoAndNewsListForActionAdapter = this.adapter;
    VideosAndNews localVideosAndNews = this.item;
    // Only an exact uppercase "Y" selects the video branch; "y" or "N" both open the news screen.
    if (localVideosAndNews.getIsYouTubeVideo().equals("Y"))
    {
      // The row supplies only the video path and title; the three empty strings and false fill the
      // fields it does not carry.
      Videos localVideos = new Videos(localVideosAndNews.getVideoPath(), localVideosAndNews.getTitle(), "", "", "", false);
      localIntent = new Intent(localVideoAndNewsListForActionAdapter.context, DetailsActivity.class);
      localIntent.putExtra("model_obj", localVideos);
      localVideoAndNewsListForActionAdapter.context.startActivity(localIntent);
    }
    else
    {
      localIntent = new Intent(localVideoAndNewsListForActionAdapter.context, NewsDetailActivity.class);
      // The news id arrives as a string and is parsed here, so "42" becomes 42; a non-numeric id
      // throws NumberFormatException before the screen opens.
      localIntent.putExtra("news_obj", new News(Integer.parseInt(localVideosAndNews.getNewsId()), localVideosAndNews.getTitle(), localVideosAndNews.getNews_Description(), localVideosAndNews.getNewsImage(), "", "", localVideosAndNews.getCommentCount(), localVideosAndNews.getCreatedDate(), localVideosAndNews.getCreatedBy()));
      localVideoAndNewsListForActionAdapter.context.startActivity(localIntent);
    }
  }
}
