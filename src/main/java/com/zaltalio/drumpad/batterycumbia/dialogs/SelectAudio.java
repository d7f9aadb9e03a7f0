/*
 * Shows a dialog that lists eight sequences for one pad and, when the close button is pressed,
 * writes the selected value into a static SharedPref field. onCreateDialog inflates the layout,
 * reads the pad id from the "padA" argument, fills a fixed Sound list and hands it to an
 * AdapterSound. The close button calls sendValues and then dismiss. sendValues uses the pad id
 * together with the static keySetting and keySound fields, which are assigned outside this class,
 * to pick one of nine SharedPref fields.
 */
package com.zaltalio.drumpad.batterycumbia.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.SharedPref;
import com.zaltalio.drumpad.batterycumbia.classes.AdapterSound;
import com.zaltalio.drumpad.batterycumbia.classes.Sound;

import java.util.ArrayList;
import java.util.List;

public class SelectAudio extends DialogFragment {

    /**
     * Static, so the values are shared by every instance and outlive the dialog. keySetting picks
     * which activity's SharedPref fields get written, and keySound holds the value to store.
     * Neither is assigned in this class.
     */
    public static String keySetting;
    public static String keySound;
    /**
     * Set only in onAttach; nothing else in this class reads it.
     */
    Activity activity;

    /**
     * These are compared against keySetting in sendValues, and KEY_A to KEY_C are the only pad ids
     * that lead to a write.
     */
    public static final String KEY_Activ = "Activity1";
    public static final String KEY_Activ2 = "Activity2";
    public static final String KEY_Activ3 = "Activity3";
    public static final String KEY_A = "Pad_S1", KEY_B = "Pad_S2", KEY_C = "Pad_S3";

    ImageButton btnSalir;
    LinearLayout barraSuperior;
    /**
     * Read from the "padA" argument; used both as the header text and as the switch key in
     * sendValues.
     */
    private String id_keyPad;

    RecyclerView rvLista;
    TextView tv_idPad;
    List<Sound> listaSounds;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return createDialogSelectAudio();
    }

    private AlertDialog createDialogSelectAudio() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The view is inflated with no parent because the AlertDialog hosts it; the annotation
        // silences the lint warning that this causes.
        @SuppressLint("InflateParams") final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_select_audio, null);
        builder.setView(view);

        rvLista = view.findViewById(R.id.rv_List);
        barraSuperior = view.findViewById(R.id.barraSuperior);
        btnSalir = view.findViewById(R.id.btnCerrar);
        tv_idPad = view.findViewById(R.id.txv_idPad);

        // The fragment must be given arguments, or getArguments returns null. If the "padA" key is
        // missing, the id is null, and the switch in sendValues then throws.
        id_keyPad = getArguments().getString("padA");
        tv_idPad.setText(id_keyPad);
        Toast.makeText(getContext(),"Editar Pad: " + id_keyPad, Toast.LENGTH_SHORT).show();

        // A span count of 1 lays the entries out as a single column.
        rvLista.setLayoutManager(new GridLayoutManager(getContext(),1));

        // Each entry pairs a visible label with a short key such as "seq1". The list is rebuilt
        // every time the dialog is created.
        listaSounds = new ArrayList<>();
        listaSounds.add(new Sound(">  Secuencia 1", "seq1"));
        listaSounds.add(new Sound(">  Secuencia 2", "seq2"));
        listaSounds.add(new Sound(">  Secuencia 3", "seq3"));
        listaSounds.add(new Sound(">  Secuencia 4", "seq4"));
        listaSounds.add(new Sound(">  Secuencia 5", "seq5"));
        listaSounds.add(new Sound(">  Secuencia 6", "seq6"));
        listaSounds.add(new Sound(">  Secuencia 7", "seq7"));
        listaSounds.add(new Sound(">  Secuencia 8", "seq8"));

        // getParentFragment returns null when this dialog is shown from an activity's fragment
        // manager. The cast succeeds only if the parent is a SelectAudio or is null.
        SelectAudio selectAudio = (SelectAudio) this.getParentFragment();

        AdapterSound adapterSound = new AdapterSound(getContext(), listaSounds, selectAudio);
        rvLista.setAdapter(adapterSound);

        eventButtons();

        return builder.create();
    }

    private void eventButtons() {
         btnSalir.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Values are written before dismissing, so the SharedPref fields are already
                 // updated by the time the dialog closes.
                 sendValues();
                 dismiss();
             }
         });
     }

    /**
     * Example: with id "Pad_S2", keySetting "Activity2" and keySound "seq4", only
     * SharedPref.pPadD2_2 becomes "seq4". If keySetting matches none of the three activity keys,
     * nothing is written and no message appears.
     */
    public void sendValues(){
        // A null keySound skips everything, including the toast in the default case.
        if (keySound != null){
            switch (id_keyPad){
                // Activity 1
                case KEY_A:
                    // keySetting must be non-null whenever the pad id is one of the three known
                    // keys.
                    if (keySetting.equals(KEY_Activ)) {
                        SharedPref.paraPadC = keySound;
                    }
                    // Activity 2
                    if (keySetting.equals(KEY_Activ2)) {
                        SharedPref.pPadD2_1 = keySound;
                    }
                    // Activity 3
                    if (keySetting.equals(KEY_Activ3)) {
                        SharedPref.pPadD3_1 = keySound;
                    }
                    break;
                case KEY_B:
                    // Activity 1
                    if (keySetting.equals(KEY_Activ)) {
                        SharedPref.paraPadD = keySound;
                    }
                    // Activity 2
                    if (keySetting.equals(KEY_Activ2)) {
                        SharedPref.pPadD2_2 = keySound;
                    }
                    // Activity 3
                    if (keySetting.equals(KEY_Activ3)) {
                        SharedPref.pPadD3_2 = keySound;
                    }
                    break;
                case KEY_C:
                    // Activity 1
                    if (keySetting.equals(KEY_Activ)) {
                        SharedPref.paraPadE = keySound;
                    }
                    // Activity 2
                    if (keySetting.equals(KEY_Activ2)) {
                        SharedPref.pPadD2_3 = keySound;
                    }
                    // Activity 3
                    if (keySetting.equals(KEY_Activ3)) {
                        SharedPref.pPadD3_3 = keySound;
                    }
                    break;
                // Reached for any pad id other than the three pad keys.
                default:
                    Toast.makeText(getContext(), "No selecciono nada",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Any Activity is accepted; a Context that is not an Activity stops attachment with an
        // exception.
        if (activity instanceof Activity)
            this.activity = (Activity) activity;
        else {
            throw new RuntimeException(activity.toString() +
                    " must implement onFragmentInteractionListener");
        }
    }

}
