package com.dalredex.xunding.utils.db;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.MyApplication;

import java.util.ArrayList;

public class IMdb {
    private static  String tableName  ;
    private static String dbNane ;
    static IMdb iMdb ;
    static Helper helper;
    static void initValues(){
        tableName="EMUserInfo";
        dbNane="EMCDB";

    }

    public static  IMdb getInstance(){
        if(iMdb==null){
             helper=new Helper(MyApplication.applicationContext,dbNane);
             iMdb=new IMdb();
        }
        return iMdb;
    }
    static class Helper extends SQLiteOpenHelper{

        static {
            fixHelper.fixfunc(new int[]{24014, 24015});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public Helper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public native void onCreate(SQLiteDatabase db);

        @Override
        public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public class UserDate{
        String head,name,phone;

        static {
            fixHelper.fixfunc(new int[]{17309, 17310, 17311, 17312});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public UserDate(String head, String name, String phone) {
            this.head = head;
            this.name = name;
            this.phone = phone;
        }

        public native String getHead();

        public native String getName() ;


        public native String getPhone() ;

        @Override
        public native String toString() ;
    }
    public interface IOperator  {
        void begin(IMdb dbOper, SQLiteDatabase database);
    }

    public interface IOperator2 extends IOperator{
        void  end();
    }

   public native void beginTrans(IOperator operator);
    static  {
        fixHelper.fixfunc(new int[]{8080, 8081, 8082, 8083, 8084, 8085, 8086});
        initValues();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    public native void insert(String head,String name,String phone, SQLiteDatabase sqLiteDatabase);


    public native void insertSingle(String head,String name,String phone, SQLiteDatabase sqLiteDatabase);


    public native int updateByPhone(String head, String name, String phone, SQLiteDatabase sqLiteDatabase);

    public native  ArrayList<UserDate> queryByPhone( String phone, SQLiteDatabase sqLiteDatabase);
   
    public native  UserDate  querySingleByPhone(String phone, SQLiteDatabase sqLiteDatabase);

    public native boolean checkPhone(String phone, SQLiteDatabase sqLiteDatabase);

}
