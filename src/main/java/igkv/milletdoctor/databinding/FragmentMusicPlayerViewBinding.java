/*
 * Binds the fragment_music_player_view layout to typed fields for an audio player screen: a name
 * label, current and total text views, play, next and prev buttons, the play button's container
 * and a SeekBar. inflate loads the layout, attaches it to a parent when asked, and hands the root
 * to bind. bind finds each view by id in a fixed order and wraps them with the RelativeLayout
 * root. The first missing view aborts binding with a NullPointerException naming its id.
 */
package igkv.milletdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import igkv.milletdoctor.R;

public final class FragmentMusicPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageButton idBtnPlay;

  /**
   * This container is bound separately from idBtnPlay, so both ids must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutPlayPauseButton;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView total;

  private FragmentMusicPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView audioName, @NonNull TextView current, @NonNull ImageButton idBtnPlay,
      @NonNull LinearLayout layoutPlayPauseButton, @NonNull ImageButton next,
      @NonNull ImageButton prev, @NonNull SeekBar seekBar, @NonNull TextView total) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.current = current;
    this.idBtnPlay = idBtnPlay;
    this.layoutPlayPauseButton = layoutPlayPauseButton;
    this.next = next;
    this.prev = prev;
    this.seekBar = seekBar;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps root as the layout's own view rather than parent, while
    // still applying parent's layout params. A null parent skips those params.
    View root = inflater.inflate(R.layout.fragment_music_player_view, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If only seekBar is absent, the first six lookups succeed and id is R.id.seekBar when the
    // block breaks. total is never searched, and the message names seekBar's resource.
    missingId: {
      id = R.id.audio_name;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.idBtnPlay;
      ImageButton idBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (idBtnPlay == null) {
        break missingId;
      }

      id = R.id.layout_play_pause_button;
      LinearLayout layoutPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new FragmentMusicPlayerViewBinding((RelativeLayout) rootView, audioName, current,
          idBtnPlay, layoutPlayPauseButton, next, prev, seekBar, total);
    }
    // This is reached only through a break, never after the return above. getResourceName turns
    // the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
