/*
 * Plain RecyclerView adapter over a mutable List<Input>, kept by reference so that edits land in
 * the caller's list. Each row has a checkbox, name and value fields and a menu button. The
 * listeners attached in InputViewHolder write checkbox and text changes back into items at the
 * holder's layout position, and the menu button opens a popup of row actions. With no diffing,
 * whoever adds or removes items must notify the adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.belsadex.fcmclient.R;
import com.belsadex.fcmclient.models.Input;

import java.util.List;

import app.databinding.InputLyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputAdapter extends RecyclerView.Adapter<InputAdapter.InputViewHolder> {

    public final List<Input> items;
    public final Function2<Integer, Boolean, Unit> onEnabledChanged;

    public InputAdapter(
            List<Input> data,
            Function2<? super Integer, ? super Boolean, Unit> onEnabledChanged
    ) {
        super();
        this.items = data;
        this.onEnabledChanged = (Function2<Integer, Boolean, Unit>) onEnabledChanged;
    }

    @Override
    public void onBindViewHolder(InputViewHolder holder, int position) {
        // setChecked and setText can fire the listeners set in InputViewHolder, which then write
        // these same values back into the item at the holder's layout position.
        Input input = items.get(position);
        InputLyBinding binding = holder.binding;
        binding.checkBoxInput.setChecked(input.getEnabled());
        binding.inputName.setText(input.getName());
        binding.inputValue.setText(input.getInput());
    }

    @Override
    public InputAdapter.InputViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.input_ly, parent, false);

        // id tracks the view being looked up, so the exception names the first view missing from
        // input_ly. For example, if input_name is absent, the message names input_name.
        int id = R.id.check_box_input;
        CheckBox inputCheckBox = ViewBindings.findChildViewById(view, R.id.check_box_input);
        if (inputCheckBox != null) {
            id = R.id.input_name;
            EditText inputName = ViewBindings.findChildViewById(view, R.id.input_name);
            if (inputName != null) {
                id = R.id.input_value;
                EditText inputValue = ViewBindings.findChildViewById(view, R.id.input_value);
                if (inputValue != null) {
                    id = R.id.menu_btn;
                    ImageButton menuButton = ViewBindings.findChildViewById(view, R.id.menu_btn);
                    if (menuButton != null) {
                        // The layout root must be a LinearLayout, or the cast throws
                        // ClassCastException.
                        return new InputViewHolder(new InputLyBinding((LinearLayout) view, inputCheckBox, inputName, inputValue, menuButton));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so it reflects changes at once, but RecyclerView
        // redraws rows only after a notify call.
        return items.size();
    }

    public final class InputViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;

        public final InputLyBinding binding;

        public InputViewHolder(InputLyBinding binding) {
            super(binding.root);
            this.binding = binding;

            // Listeners are attached once per holder and look up their item when they fire, so
            // binding a recycled holder to another row needs no new listeners.
            binding.checkBoxInput.setOnCheckedChangeListener(new EnabledChangeListener(InputAdapter.this, this));

            binding.inputName.addTextChangedListener(new NameWatcher(InputAdapter.this, this));

            binding.inputValue.addTextChangedListener(new ValueWatcher(InputAdapter.this, this));

            binding.menuBtn.setOnClickListener(new MenuClickListener(this, binding, InputAdapter.this));
        }
    }
}
