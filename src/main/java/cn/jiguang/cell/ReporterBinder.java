package cn.jiguang.cell;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

final class ReporterBinder implements CellChangeListener {
   final CellReporter reporter;

   static {
      fixHelper.fixfunc(new int[]{10709, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists2.class.toString();
      }
   }

   ReporterBinder(CellReporter reporter) {
      this.reporter = reporter;
   }

   @Override
   public final native void a();
}
