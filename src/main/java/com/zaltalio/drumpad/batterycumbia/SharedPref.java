/*
 * Saves and restores a night mode flag and, for three pad groups, the chosen sequence per pad plus
 * tempo and progress values, all in Android SharedPreferences. The night mode methods use a
 * private store opened by the constructor. The static methods copy the shared static string fields
 * into a SharedPreferences supplied by the caller and read them back. aPreferenciasPad writes
 * every field, then calls obtenerPreferencias, so the static fields end up holding what the store
 * returned.
 */
package com.zaltalio.drumpad.batterycumbia;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    public static final String PAD_3 = "para_padC1";
    public static final String PAD_4 = "para_padD1";
    public static final String PAD_5 = "para_padE1";
    public static final String PAD_D2_1 = "padD2_1";
    public static final String PAD_D2_2 = "padD2_2";
    public static final String PAD_D2_3 = "padD2_3";
    public static final String PAD_D3_1 = "padD3_1";
    public static final String PAD_D3_2 = "padD3_2";
    public static final String PAD_D3_3 = "padD3_3";
    public static final String PROGRESS = "SEEKBAR";
    public static final String BPMS = "bpm_s";
    public static final String BPM_S_D1 = "BPM_Value1";
    public static final String BPM_S_D2 = "BPM_Value2";
    public static final String BPM_S_D3 = "BPM_Value3";
    public static final String BPM_PG_D1 = "BPM_PG_D1";
    public static final String BPM_PG_D2 = "BPM_PG_D2";
    public static final String BPM_PG_D3 = "BPM_PG_D3";
     /**
      * Used only by the night mode methods; the static methods work on the SharedPreferences
      * passed to them instead.
      */
     SharedPreferences mySharedPref;
     /**
      * Static, so one copy is shared by every caller; obtenerPreferencias fills these fields and
      * aPreferenciasPad saves them.
      */
     public static String  pPadD2_1;
     public static String  pPadD2_2;
     public static String  pPadD2_3;
     public static String  pPadD3_1;
     public static String  pPadD3_2;
     public static String  pPadD3_3;
     public static String   paraPadC;
     public static String   paraPadD;
     public static String   paraPadE;
    public static String   BPM_Value1;
    public static String   BPM_Value2;
    public static String   BPM_Value3;
    public static String   BPM_P1;
    public static String   BPM_P2;
    public static String   BPM_P3;
      public static int  bpm_Speed;

    public SharedPref(Context context) {
        // The file name picks the preferences file, and MODE_PRIVATE limits it to this app.
        mySharedPref = context.getSharedPreferences("filename", Context.MODE_PRIVATE);
    }
    //this method will save the nightMode State : True or False
    public void setNightModeState(Boolean state) {
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putBoolean("NightMode", state);
        // apply writes to disk in the background, unlike the commit in aPreferenciasPad.
        editor.apply();
    }

    public Boolean loadNightModeState (){

        // Returns false until a state has been saved.
        return mySharedPref.getBoolean("NightMode", false);
    }

    public static void aPreferenciasPad(SharedPreferences preferencias, Context context){
        SharedPreferences.Editor editor;
        editor = preferencias.edit();
        // A field that is still null becomes the text "null" when joined with "", and that text is
        // stored and later read back instead of the default.
        editor.putString(PAD_3, paraPadC + "");
        editor.putString(PAD_4, paraPadD + "");
        editor.putString(PAD_5, paraPadE + "");
        editor.putString(BPM_S_D1, BPM_Value1 + "");
        editor.putString(BPM_PG_D1, BPM_P1 + "");
        editor.putString(BPM_S_D2, BPM_Value2 + "");
        editor.putString(BPM_PG_D2, BPM_P2 + "");
        editor.putString(BPM_S_D3, BPM_Value3 + "");
        editor.putString(BPM_PG_D3, BPM_P3 + "");
        editor.putString(PAD_D2_1, pPadD2_1 + "");
        editor.putString(PAD_D2_2, pPadD2_2 + "");
        editor.putString(PAD_D2_3, pPadD2_3 + "");
        editor.putString(PAD_D3_1, pPadD3_1 + "");
        editor.putString(PAD_D3_2, pPadD3_2 + "");
        editor.putString(PAD_D3_3, pPadD3_3 + "");
        // commit blocks until the write finishes; its boolean result is ignored.
        editor.commit();
        // Reload so the static fields match what the store now holds.
        obtenerPreferencias(preferencias, context);
    }
    public static void obtenerPreferencias(SharedPreferences preferencias, Context context) {

        try {
            // getString returns the default when the key is absent, so on a first run paraPadC
            // becomes "seq1".
            paraPadC = preferencias.getString(PAD_3, "seq1");
        }catch (NumberFormatException e) {
        }
        paraPadD = preferencias.getString(PAD_4, "seq2");
        paraPadE = preferencias.getString(PAD_5, "seq7");
        // Tempo and progress values are stored as text, so callers must parse them into numbers.
        BPM_Value1 = preferencias.getString(BPM_S_D1, "50");
        BPM_P1 = preferencias.getString(BPM_PG_D1, "8");
        try {
            pPadD2_1 = preferencias.getString(PAD_D2_1, "seq2");
        }catch (NumberFormatException e){
        }
        pPadD2_2 = preferencias.getString(PAD_D2_2, "seq3");
        pPadD2_3 = preferencias.getString(PAD_D2_3, "seq7");
        BPM_Value2 = preferencias.getString(BPM_S_D2, "49");
        BPM_P2 = preferencias.getString(BPM_PG_D2, "9");
        try {
            pPadD3_1 = preferencias.getString(PAD_D3_1, "seq3");
        }catch (NumberFormatException e) {
        }
        pPadD3_2 = preferencias.getString(PAD_D3_2, "seq5");
        pPadD3_3 = preferencias.getString(PAD_D3_3, "seq7");
        BPM_Value3 = preferencias.getString(BPM_S_D3, "50");
        BPM_P3 = preferencias.getString(BPM_PG_D3, "8");
    }
}
