package app.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WrapContentListView
  extends ListView
{
  /**
   * Integer.MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec allows, because the top
   * two bits hold the mode.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // AT_MOST with a very large height lets the list take the full height of its rows
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
      MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }

  public WrapContentListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
