/*
 * Turns a tap on an admin action button into navigation, starting a screen from the adapter's
 * context. The button's id picks the screen: 1 opens the add-news screen, 2 the add-video screen,
 * and 3 the edit, delete and approval screen. Only id 3 also passes the adapter's action type to
 * the screen it opens.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import igkv.milletdoctor.activities.admin.activity.AddNewsActivity;
import igkv.milletdoctor.activities.admin.activity.AddYouTubeVideoActivity;
import igkv.milletdoctor.activities.admin.activity.EditDeleteAndApprovalNewsActivity;
import igkv.milletdoctor.activities.admin.adapter.ActionButtonListAdapter;
import igkv.milletdoctor.activities.admin.model.ButtonsForAction;

public final class ActionButtonClickListener
  implements View.OnClickListener
{
  public final ActionButtonListAdapter adapter;
  public final ButtonsForAction action;

  public ActionButtonClickListener(ActionButtonListAdapter paramActionButtonListAdapter, ButtonsForAction paramButtonsForAction)
  {
    this.adapter = paramActionButtonListAdapter;
    this.action = paramButtonsForAction;
  }

  @Override
  public final void onClick(View paramView)
  {
    ActionButtonListAdapter localActionButtonListAdapter = this.adapter;
    ButtonsForAction localButtonsForAction = this.action;
    Intent localIntent;
    if (localButtonsForAction.getId() == 1)
    {
      localIntent = new Intent(localActionButtonListAdapter.context, AddNewsActivity.class);
    }
    else if (localButtonsForAction.getId() == 2)
    {
      localIntent = new Intent(localActionButtonListAdapter.context, AddYouTubeVideoActivity.class);
    }
    else
    {
      // Any id other than 1, 2 or 3 returns here, so no activity is started and no intent is
      // built.
      if (localButtonsForAction.getId() != 3)
        return;
      localIntent = new Intent(localActionButtonListAdapter.context, EditDeleteAndApprovalNewsActivity.class);
      // The action type travels under the key User_Action_Access.
      localIntent.putExtra("User_Action_Access", localActionButtonListAdapter.actionType);
    }
    localActionButtonListAdapter.context.startActivity(localIntent);
  }
}
