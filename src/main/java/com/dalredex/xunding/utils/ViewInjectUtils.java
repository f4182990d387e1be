package com.dalredex.xunding.utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills an activity's View fields from the views of its content layout whose id has the field's
 * name, so a screen may declare them instead of looking each one up.
 */
public class ViewInjectUtils {

    /**
     * Call after setContentView; before that, findViewById finds nothing and no field is set.
     */
    public static void injectActivity(Activity activity) {
        // Fields declared in Activity and its superclasses are not scanned.
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                // The field name must equal the id resource name; 0 means there is no such id.
                int id = activity.getResources().getIdentifier(field.getName(), "id", activity.getPackageName());
                View view = id == 0 ? null : activity.findViewById(id);
                if (view == null || !field.getType().isInstance(view)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    // Fields already assigned are left as they are.
                    if (field.get(activity) == null) {
                        field.set(activity, view);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
