/*
 * Bundles several unrelated roles into one class: kind picks the role, and the three Object slots
 * hold that role's data, cast back to the expected types by each method. Each constructor sets
 * kind and fills the slots, so a method works only on a holder built for it: showError,
 * showLoading and showProgress need kind 8, encode kind 6, onComplete kind 5, the custom toString
 * kind 0, the deep clone kind 7, and insertSorted the three lists of the int constructor with a
 * kind other than 7.
 */
package app.state2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.material.button.MaterialButton;
import com.belsadex.fcmclient.R;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

import adevents.AdEventListener;
import binding.ErrorLayoutBinding;
import cache.PendingRequests;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import kotlin.jvm.functions.Function0;
import legacyads.LegacyAdListener;
import mediation.MediationEventListener;
import mediationads.MediationAdListener;
import model.Entry;
import app.data.ButtonClickListener;
import app.util.AppUtilsKt;

// Multi-purpose holder: the meaning of the three slots depends on kind.
public class ViewStateHolder implements AdEventListener, MediationEventListener, OnCompleteListener {
    /**
     * Role selector set by the constructors: 0 deep-link request, 1 pager, 2 and 4 ad adapters, 5
     * pending request, 6 encoder, 7 entry, 8 error layout; the int constructor stores whatever
     * value it is given.
     */
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 7 gets two empty Entry placeholders and an empty list, while any other value gets three
     * empty lists, the shape insertSorted expects.
     */
    public ViewStateHolder(int kind) {
        this.kind = kind;
        if (kind != 7) {
            first = new ArrayList<>();
            second = new ArrayList<>();
            third = new ArrayList<>();
            return;
        }
        first = new Entry("", 0L, null);
        second = new Entry("", 0L, null);
        third = new ArrayList<>();
    }

    // Shows the error layout; bits of mask reset the optional texts to null.
    public static void showError(ViewStateHolder holder, int errorType, String title, String message,
                                 String actionLabel, String secondaryLabel,
                                 Function0 primaryAction, Function0 secondaryAction, int mask) {
        // Stays null when the view has no context, in which case the error text is cleared.
        CharSequence text = null;
        // Bits 2, 4, 8 and 16 of mask discard title, message, actionLabel and secondaryLabel, and
        // bit 1 is never read. For example, mask 6 with errorType 2 drops title and message, so
        // the default title and the unexpected-error text are shown.
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            message = null;
        }
        if ((mask & 8) != 0) {
            actionLabel = null;
        }
        if ((mask & 0x10) != 0) {
            secondaryLabel = null;
        }
        ErrorLayoutBinding binding = (ErrorLayoutBinding) holder.first;
        // The primary action goes into second and the secondary one into third, so no action from
        // an earlier call stays behind.
        holder.second = primaryAction;
        holder.third = secondaryAction;
        // Shows the container and error layout and hides progress, the reverse of showProgress.
        View root = binding.root;
        root.setVisibility(View.VISIBLE);
        View progress = binding.progressBar;
        progress.setVisibility(View.GONE);
        View errorLayout = binding.errorLayout;
        errorLayout.setVisibility(View.VISIBLE);
        binding.actionButton.setText(actionLabel);
        MaterialButton secondaryButton = binding.secondaryButton;
        // A null label hides the secondary button; the action button stays visible and just gets a
        // null text.
        secondaryButton.setVisibility(secondaryLabel != null ? View.VISIBLE : View.GONE);
        secondaryButton.setText(secondaryLabel);
        // Type 0 maps to the wifi-off icon, 1 to network error and 4 to update; everything else,
        // including time-out type 3, shows the warning icon.
        binding.errorImg
                .setImageResource(errorType == 0 ? R.drawable.ic_wifi_off :
                        errorType == 1 ? R.drawable.ic_network_error :
                        errorType == 4 ? R.drawable.ic_update :
                        R.drawable.ic_warning);
        binding.errorTitle
                .setText(title == null ? binding.root.getContext().getString(R.string.error_title) : title);
        TextView errorText = binding.errorText;
        Context context = binding.root.getContext();
        // Types 0, 1, 3 and 4 use fixed strings and ignore message; only other types render
        // message as HTML.
        if (context != null) {
            switch (errorType) {
                case 0:
                    text = context.getString(R.string.error_text_not_internet);
                    break;
                case 1:
                    text = context.getString(R.string.error_text_network);
                    break;
                case 3:
                    text = context.getString(R.string.time_out);
                    break;
                case 4:
                    text = context.getString(R.string.update_txt);
                    break;
                default:
                    if (message != null) {
                        text = AppUtilsKt.fromHtml(message);
                    }
                    // Covers both a null message and fromHtml returning null.
                    if (text == null) {
                        text = context.getString(R.string.error_text_unexpected);
                    }
                    break;
            }
        }
        errorText.setText(text);
    }

    /**
     * Differs from showProgress only in setting the root GONE rather than VISIBLE.
     */
    public void showLoading() {
        ErrorLayoutBinding binding = (ErrorLayoutBinding) this.first;
        View root = binding.root;
        root.setVisibility(View.GONE);
        View errorLayout = binding.errorLayout;
        errorLayout.setVisibility(View.GONE);
        View progress = binding.progressBar;
        progress.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        ErrorLayoutBinding binding = (ErrorLayoutBinding) this.first;
        View root = binding.root;
        root.setVisibility(View.VISIBLE);
        View errorLayout = binding.errorLayout;
        errorLayout.setVisibility(View.GONE);
        View progress = binding.progressBar;
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 7 builds the copy through the Entry constructor, so the copy's second is a clone of
        // the cloned first rather than of this holder's second; each entry of third is cloned into
        // the copy's list.
        switch (kind) {
            case 7: {
                ViewStateHolder cloneView = new ViewStateHolder(((Entry) first).clone());
                for (Entry entry : (List<Entry>) third) {
                    ((List) cloneView.third).add(entry.clone());
                }
                return cloneView;
            }
            default:
                return super.clone();
        }
    }

    /**
     * first maps classes to object encoders, second to value encoders, and third is the fallback;
     * all are registered on a fresh builder on every call.
     */
    public void encode(Object src, OutputStream to) throws IOException {
        Map<Class, ObjectEncoder> encoders = (Map) this.first;
        // The protobuf encoder's context is the library's own: it is reached through its builder.
        ProtobufEncoder.Builder ctx = new ProtobufEncoder.Builder();
        encoders.forEach(ctx::registerEncoder);
        ((Map<Class, ValueEncoder>) second).forEach(ctx::registerEncoder);
        ctx.registerFallbackEncoder((ObjectEncoder<Object>) third);
        // A null src writes nothing. Otherwise src's exact class must be a key in first; a
        // subclass or a type found only in second throws EncodingException before anything is
        // written.
        if (src != null) {
            ObjectEncoder encoder = encoders.get(src.getClass());
            if (encoder == null) {
                throw new EncodingException("No encoder for " + src.getClass());
            }
            ctx.build().encode(src, to);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Runs when the task finishes, whether it succeeded or not: it removes url from the
        // pending requests while holding their lock, then cancels the timeout.
        PendingRequests pendingRequests = (PendingRequests) this.first;
        String url = (String) this.second;
        ScheduledFuture timeout = (ScheduledFuture) this.third;
        synchronized (pendingRequests.requests) {
            pendingRequests.requests.remove(url);
        }
        // false means a timeout task that is already running is not interrupted.
        timeout.cancel(false);
    }

    @Override
    public String toString() {
        // For kind 0, null slots are left out; a null uri, action VIEW and null type give
        // "NavDeepLinkRequest{ action=VIEW }".
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest");
                sb.append("{");
                if (first != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) first));
                }
                if (second != null) {
                    sb.append(" action=");
                    sb.append((String) second);
                }
                if (third != null) {
                    sb.append(" mimetype=");
                    sb.append((String) third);
                }
                return sb.append(" }").toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes the intent's data, action and MIME type as uri, action and mimetype.
     */
    public ViewStateHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    public ViewStateHolder(Uri uri, String action, String mimetype) {
        kind = 0;
        this.first = uri;
        this.second = action;
        this.third = mimetype;
    }

    public ViewStateHolder(ViewPager2 viewPager, RecyclerView.OnScrollListener helper, RecyclerView recyclerView) {
        kind = 1;
        this.first = viewPager;
        this.second = helper;
        this.third = recyclerView;
    }

    /**
     * adapter goes into third and source into first, the reverse of argument order; kind 4 below
     * does the same for the other adapter type.
     */
    public ViewStateHolder(CustomEventAdapter adapter, CustomEventAdapter source, LegacyAdListener listener) {
        kind = 2;
        third = adapter;
        this.first = source;
        this.second = listener;
    }

    public ViewStateHolder(com.google.android.gms.ads.mediation.customevent.CustomEventAdapter adapter,
                           com.google.android.gms.ads.mediation.customevent.CustomEventAdapter source,
                           MediationAdListener listener) {
        kind = 4;
        third = adapter;
        this.first = source;
        this.second = listener;
    }

    public ViewStateHolder(Map encoders, Map typeEncoders, ObjectEncoder fallback) {
        kind = 6;
        this.first = encoders;
        this.second = typeEncoders;
        this.third = fallback;
    }

    /**
     * The listeners receive this holder with index 0 for the action button and 1 for the secondary
     * one; second and third stay null until showError stores the actions.
     */
    public ViewStateHolder(ErrorLayoutBinding binding) {
        kind = 8;
        this.first = binding;
        binding.actionButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new ButtonClickListener(this, 1));
    }

    /**
     * first keeps data itself, while second holds data.clone().
     */
    public ViewStateHolder(Entry data) {
        kind = 7;
        this.first = data;
        second = data.clone();
        third = new ArrayList<>();
    }

    public ViewStateHolder(PendingRequests pendingRequests, String url, ScheduledFuture timeout) {
        kind = 5;
        this.first = pendingRequests;
        this.second = url;
        this.third = timeout;
    }

    // Inserts the word keeping the lists ordered by p, then by x.
    public ViewStateHolder insertSorted(String word, double p, double x) {
        // Linear scan for the first index whose p is larger, or whose p is equal and x larger, so
        // an item tied on both goes after existing equal items. Example: p values [1, 3] and new p
        // 2 stop at i = 1, giving [1, 2, 3].
        int i;
        for (i = 0; i < ((List) this.first).size(); i++) {
            double existingP = (Double) ((List) third).get(i);
            double existingX = (Double) ((List) second).get(i);
            if (p < existingP || existingP == p && x < existingX) {
                break;
            }
        }
        ((List) this.first).add(i, word);
        ((List) third).add(i, Double.valueOf(p));
        ((List) second).add(i, Double.valueOf(x));
        // Returns the holder itself so calls can be chained.
        return this;
    }
}
