/*
 * Lists sounds in a RecyclerView for a SelectAudio dialog, with a play button and a select button
 * on each row. Playback chooses a raw resource set from the static keySettings, which a settings
 * screen writes before opening the dialog, and then a file from the row's sound key, seq1 to seq8.
 * All rows share one MediaPlayer per adapter, so starting a row stops whatever was playing.
 * Selecting a row passes its key out through the static SelectAudio.keySound.
 */
package com.zaltalio.drumpad.batterycumbia.classes;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltalio.drumpad.batterycumbia.R;
import com.zaltalio.drumpad.batterycumbia.dialogs.SelectAudio;

import java.util.List;

public class AdapterSound extends RecyclerView.Adapter<AdapterSound.SoundViewHolder> {
    List<Sound> listaSounds;
    private Context context;
    /**
     * Shared by all rows of this adapter. It holds the last player created, which may already be
     * released.
     */
    private MediaPlayer mediaPlayer;
    /**
     * These values must match the KEY_Activity values the settings screens write into keySettings;
     * SettingsDrum1 writes "Activity1".
     */
    private static final String KEY_Activ = "Activity1";
    private static final String KEY_Activ2 = "Activity2";
    private static final String KEY_Activ3 = "Activity3";
    /**
     * Static, so one value holds for every adapter instance. It must be set before any play tap,
     * since the play handler calls equals on it and a null would throw.
     */
    public static String keySettings,keySettings2;
    private SelectAudio dialogSelectAudio;


    /**
     * Keeps references to the given context and list. The list is read on every bind and count, so
     * changes to it appear only once the adapter is notified.
     */
    public AdapterSound (Context context,List<Sound> listaSounds,SelectAudio dialogSelectAudio){
        this.context = context;
        this.listaSounds = listaSounds;
        this.dialogSelectAudio = dialogSelectAudio;
    }
    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_items,parent,false);
        return new SoundViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SoundViewHolder holder, final int position) {
        holder.txvNombre.setText(listaSounds.get(position).getNombre());

        holder.btnReproducir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and releases the previous player before creating a new one, so two
                // sequences never overlap.
                if (mediaPlayer !=null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
                // "Activity1" plays the seq_ resources, "Activity2" the seq_a to seq_h resources,
                // and "Activity3" the seqv_ resources. If neither key nor sound matches, nothing
                // new starts, and the old released player stays referenced.
                if (keySettings.equals(KEY_Activ)){
                    // A switch on a String throws if getSound returns null. Example: with
                    // keySettings "Activity1" and sound "seq5", seq_5 plays.
                    switch (listaSounds.get(position).getSound()) {
                        case "seq1":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_1);
                            mediaPlayer.start();
                            break;
                        case "seq2":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_2);
                            mediaPlayer.start();
                            break;
                        case "seq3":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_3);
                            mediaPlayer.start();
                            break;
                        case "seq4":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_4);
                            mediaPlayer.start();
                            break;
                        case "seq5":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_5);
                            mediaPlayer.start();
                            break;
                        case "seq6":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_6);
                            mediaPlayer.start();
                            break;
                        case "seq7":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_7);
                            mediaPlayer.start();
                            break;
                        case "seq8":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_8);
                            mediaPlayer.start();
                            break;
                    }
                }
                // These are separate ifs, not else-if, but the three keys are distinct, so at most
                // one block runs. Example: "Activity2" with "seq3" plays seq_c.
                if (keySettings.equals(KEY_Activ2)){
                    switch (listaSounds.get(position).getSound()) {
                        case "seq1":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_a);
                            mediaPlayer.start();
                            break;
                        case "seq2":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_b);
                            mediaPlayer.start();
                            break;
                        case "seq3":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_c);
                            mediaPlayer.start();
                            break;
                        case "seq4":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_d);
                            mediaPlayer.start();
                            break;
                        case "seq5":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_e);
                            mediaPlayer.start();
                            break;
                        case "seq6":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_f);
                            mediaPlayer.start();
                            break;
                        case "seq7":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_g);
                            mediaPlayer.start();
                            break;
                        case "seq8":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seq_h);
                            mediaPlayer.start();
                            break;
                    }
                }
                // The same eight keys map to the seqv_ set, for example seq8 to seqv_8.
                if (keySettings.equals(KEY_Activ3)){
                    switch (listaSounds.get(position).getSound()) {
                        case "seq1":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_1);
                            mediaPlayer.start();
                            break;
                        case "seq2":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_2);
                            mediaPlayer.start();
                            break;
                        case "seq3":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_3);
                            mediaPlayer.start();
                            break;
                        case "seq4":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_4);
                            mediaPlayer.start();
                            break;
                        case "seq5":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_5);
                            mediaPlayer.start();
                            break;
                        case "seq6":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_6);
                            mediaPlayer.start();
                            break;
                        case "seq7":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_7);
                            mediaPlayer.start();
                            break;
                        case "seq8":
                            mediaPlayer = MediaPlayer.create(context, R.raw.seqv_8);
                            mediaPlayer.start();
                            break;
                    }
                }

            }
        });

        // The select button writes the row's sound key to SelectAudio.keySound, and a later tap
        // overwrites an earlier one.
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the key is stored. No player is started or stopped, so a preview keeps
                // playing after selecting.
                SelectAudio.keySound = listaSounds.get(position).getSound();
                Toast.makeText(v.getContext(),"Añadido",Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return listaSounds.size();
    }

    /**
     * An inner class rather than a static one, so each holder keeps a reference to its adapter.
     * Its views are looked up once per inflated row and reused when the row is rebound.
     */
    public class SoundViewHolder extends RecyclerView.ViewHolder {
        TextView txvNombre;
        ImageButton btnReproducir, btnSelect;
        public SoundViewHolder(@NonNull View itemView) {
            super(itemView);

            txvNombre = itemView.findViewById(R.id.tvNombre);
            btnReproducir = itemView.findViewById(R.id.btnReproducir);
            btnSelect = itemView.findViewById(R.id.btnDetener);
        }

    }
}
