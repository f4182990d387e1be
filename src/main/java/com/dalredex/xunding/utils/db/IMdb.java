/*
 * Small SQLite store of contact rows (head, name, phone) in table EMUserInfo of database EMCDB.
 * getInstance lazily builds the open helper and the single IMdb. Callers run work through
 * beginTrans, whose IOperator receives this object and a writable database inside one transaction.
 * The insert and query helpers then act on whatever database they are handed.
 */
package com.dalredex.xunding.utils.db;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.MyApplication;

import java.util.ArrayList;

public class IMdb {
    /**
     * Both names are filled by initValues from the static block further down, which runs at class
     * load, before getInstance or Helper can use them.
     */
    private static  String tableName  ;
    private static String dbNane ;
    static IMdb iMdb ;
    static Helper helper;
    static void initValues(){
        tableName="EMUserInfo";
        dbNane="EMCDB";

    }

    /**
     * The helper and the instance are created together on the first call and reused afterwards.
     * The database file itself is opened only when beginTrans asks for it.
     */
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
            // Schema version 1 with the default cursor factory. Raising the version would trigger
            // onUpgrade.
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // _id autoincrement gives each insert a new key. phone has no unique constraint, so
            // duplicates are possible unless insertSingle is used.
            db.execSQL("create table if not exists " + tableName + " (_id integer primary key autoincrement, head text, name text, phone text)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // An upgrade discards every stored row and recreates the empty table.
            db.execSQL("drop table if exists " + tableName);
            onCreate(db);
        }
    }

    /**
     * A non-static inner class, so each instance needs an enclosing IMdb. queryByPhone builds them
     * with its own this.
     */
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

        public String getHead() {
            return head;
        }

        public String getName() {
            return name;
        }


        public String getPhone() {
            return phone;
        }

        @Override
        public String toString() {
            return "UserDate{head='" + head + "', name='" + name + "', phone='" + phone + "'}";
        }
    }
    public interface IOperator  {
        void begin(IMdb dbOper, SQLiteDatabase database);
    }

    /**
     * end() is called after the transaction has closed, and only when begin returned normally.
     */
    public interface IOperator2 extends IOperator{
        void  end();
    }

   public void beginTrans(IOperator operator) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // If begin throws, setTransactionSuccessful is skipped, so endTransaction rolls back every
        // write. The exception then propagates and end() is not called.
        database.beginTransaction();
        try {
            operator.begin(this, database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (operator instanceof IOperator2) {
            ((IOperator2) operator).end();
        }
   }
    static  {
        fixHelper.fixfunc(new int[]{8080, 8081, 8082, 8083, 8084, 8085, 8086});
        initValues();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    public void insert(String head,String name,String phone, SQLiteDatabase sqLiteDatabase) {
        // Values are bound as parameters rather than spliced into the SQL text. Only the table
        // name is concatenated.
        sqLiteDatabase.execSQL("insert into " + tableName + " (head, name, phone) values (?, ?, ?)", new Object[]{head, name, phone});
    }


    public void insertSingle(String head,String name,String phone, SQLiteDatabase sqLiteDatabase) {
        // 同一号码只留一条
        sqLiteDatabase.execSQL("delete from " + tableName + " where phone = ?", new Object[]{phone});
        // The delete and the insert are atomic together only when run inside a transaction, such
        // as the one from beginTrans. The surviving row gets a new _id.
        insert(head, name, phone, sqLiteDatabase);
    }


    public int updateByPhone(String head, String name, String phone, SQLiteDatabase sqLiteDatabase) {
        ContentValues values = new ContentValues();
        values.put("head", head);
        values.put("name", name);
        // Returns the number of rows changed. An unknown phone gives 0 and inserts nothing. phone
        // itself is never changed.
        return sqLiteDatabase.update(tableName, values, "phone = ?", new String[]{phone});
    }

    public  ArrayList<UserDate> queryByPhone( String phone, SQLiteDatabase sqLiteDatabase) {
        ArrayList<UserDate> list = new ArrayList<>();
        // With no ORDER BY, rows come back in whatever order SQLite returns them.
        Cursor cursor = sqLiteDatabase.rawQuery("select head, name, phone from " + tableName + " where phone = ?", new String[]{phone});
        try {
            while (cursor.moveToNext()) {
                list.add(new UserDate(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
        return list;
    }
   
    public  UserDate  querySingleByPhone(String phone, SQLiteDatabase sqLiteDatabase) {
        ArrayList<UserDate> list = queryByPhone(phone, sqLiteDatabase);
        // Takes the last row returned. For example, with 3 matches it returns index 2, and with
        // none it returns null.
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public boolean checkPhone(String phone, SQLiteDatabase sqLiteDatabase) {
        // True when at least one row has this phone.
        return !queryByPhone(phone, sqLiteDatabase).isEmpty();
    }

}
