/*
 * Shows QuanziBean items in an XListView through a QuanziAdapter and listens for taps on that
 * list. onCreateView, onItemClick and onStart are native methods with no Java body. The static
 * accessors let inner classes read and replace qzlist and reach the adapter and context.
 * ThirdFragment$1, a RequestCallBack whose two handlers are also native, is one such inner class.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.QuanziAdapter;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

public class ThirdFragment extends Fragment
        implements AdapterView.OnItemClickListener
{
  private Activity context;
  private View thirdView;
  private View view_pop;
  private XListView qzxlv;
  private QuanziAdapter quanziAdapter;
  /**
   * Through access$002, inner classes can swap this list for a new one, so a reference taken
   * earlier may stop matching the list in use.
   */
  private ArrayList<QuanziBean> qzlist;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{17264, 17265, 17266});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // Accessors used by the inner classes
  static ArrayList access$000(ThirdFragment fragment) {
    return fragment.qzlist;
  }

  /**
   * Stores and returns the new list in a single step, as an assignment expression would.
   */
  static ArrayList access$002(ThirdFragment fragment, ArrayList list) {
    fragment.qzlist = list;
    return list;
  }

  static QuanziAdapter access$100(ThirdFragment fragment) {
    return fragment.quanziAdapter;
  }

  static Activity access$200(ThirdFragment fragment) {
    return fragment.context;
  }
  
  @Nullable
  @Override
  public native View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState);
  
  @Override
  public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
  
  @Override
  public native void onStart();
}
