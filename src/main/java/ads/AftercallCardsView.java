package ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.search.Search;
import com.calldorado.search.data_models.Item;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.card_list.kGC;
import com.calldorado.ui.aftercall.card_list.pbD;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.shared_wic_aftercall.viewpager.CalldoradoFeatureView;
import com.calldorado.util.ViewUtil;
import com.google.android.gms.security.ProviderInstaller;

import java.util.ArrayList;

public final class AftercallCardsView extends CalldoradoFeatureView implements CardVisibilityTracker.CardActionListener {

   private static final String TAG = "CardsViewPage";
   public static final int DEFAULT_CARD_ID = 154;
   /**
    * Static, so every instance shares one tracker; each new root view replaces it, and
    * aftercallDestroyed finishes whichever tracker was created last.
    */
   private static CardVisibilityTracker cardsController;
   public static final byte[] encodedBytes = {123, 88, -98, -91, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0};
   CalldoradoApplication calldoradoApplication;
   String favouriteText;
   private RecyclerView recyclerView;
   private LinearLayoutManager layoutManager;
   private pbD cardAdapter;
   private kGC.qL7 cardStyle;
   ArrayList<kGC> cards = new ArrayList<>();
   private boolean contactUpdateSent = false;
   private boolean selected = false;
   private String alternativeUrl = "";
   private boolean attached = false;
   private boolean alternativeCardShown = false;
   Search search;
   Item callItem;
   boolean isVisible = false;

    public AftercallCardsView(Context context, Search search) {
        super(context);
        this.search = search;
        callItem = Search.I(search);
    }

    @Override
    public void update(Search search) {
        super.update(search);
        this.search = search;
        // Cards are not reloaded while alternativeCardShown is true.
        if(!alternativeCardShown) {
            reloadCards();
        }
    }

    @Override
    public void aftercallDestroyed() {
        super.aftercallDestroyed();
        if (cardsController != null) {
            cardsController.finishSession();
        }
        // The reward store is saved after the tracker session ends.
        CardRewardStore.getInstance(this.context).save();
    }

    @Override
    public void aftercallPaused() {
        super.aftercallPaused();
        if (this.cardsController != null) {
            this.cardsController.pause();
        }
    }


    @Override
    public View getRootView() {
        Logger.d(TAG, "getView: ");

        // The view tree is built only once; later calls return the same RecyclerView.
        if (recyclerView == null) {
            calldoradoApplication = CalldoradoApplication.S(context);
            recyclerView = new RecyclerView(this.context);
            if (CalldoradoApplication.S(context).R().k().R0()) {
                recyclerView.setBackgroundColor(CalldoradoApplication.S(context).D().v(false));
            } else {
                recyclerView.setBackgroundColor(Color.parseColor("#e8e8e8"));
            }

            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            cardsController = new CardVisibilityTracker(context, recyclerView, this);
            // The tracker must exist before reloadCards runs. The adapter built next wraps the
            // same cards list that reloadCards fills.
            reloadCards();
            cardAdapter = new pbD(context, cards);
            recyclerView.setAdapter(cardAdapter);
            recyclerView.setNestedScrollingEnabled(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                recyclerView.setEdgeEffectFactory(new com.calldorado.ui.views.Tfl());
            }
        }

        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d(TAG, "onResume: ");
        // Tracking resumes only while this page is the selected one.
        if (selected && cardsController != null) {
            cardsController.resume();
        }
    }

    @Override
    public void onScrolled() {
        if (cardsController != null) {
            cardsController.onScrolled();
        }
    }

    @Override
    public void onSelected() {
        super.onSelected();
        selected = true;
        if (cardsController != null) {
            cardsController.resume();
        }
    }

    @Override
    public void onUnselected() {
        super.onUnselected();
        selected = false;
        if (cardsController != null) {
            cardsController.pause();
        }
    }

    @Override
    public void setVisibleRect(Rect visibleRect) {
        super.setVisibleRect(visibleRect);
        if (cardsController != null) {
            // Passes the field set by super, not the parameter.
            cardsController.setVisibleBounds(this.visibleRect);
        }
    }

    private void updateCardText(String text) {
        try {
            // When the adapter exposes a card, only that card gets the text. Otherwise every card
            // with q() 430 is updated, refreshing the adapter once per match.
            if (cardAdapter.s() != null) {
                cardAdapter.s().c(text);
                cardAdapter.notifyDataSetChanged();
            } else {
                for (kGC c : cards) {
                    if (c.q() == 430) {
                        c.c(text);
                        cardAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            // silent
        }
    }

    private void reloadCards() {
        // Clears before refilling so cards are never duplicated across reloads.
        cards.clear();
        // Ensures refreshAdapter and updateCardText have an adapter even before getRootView has
        // run.
        if (cardAdapter == null) {
            cardAdapter = new pbD(context, new ArrayList<>());
        }
        try {
            // Updates the security provider through Google Play services. Failures are ignored and
            // loading continues.
            ProviderInstaller.installIfNeeded(context);
        } catch (Exception e) {
            String error = e.getMessage();
        }

        // Every callback is a no-op, so ad events do not change this page.
        cardStyle = new kGC.qL7() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdSizeChanged() {

            }

            @Override
            public void changeAdBackgroundVisibility(boolean doeschange) {

            }

            @Override
            public void changeHeaderTextVisibility(boolean doesChange) {

            }

            @Override
            public void infoBtnVisibility(boolean b) {

            }

            @Override
            public void infoBtnClick(String title, String body) {

            }

            @Override
            public void changeMoreBtnVisibility(int visibility) {

            }

            @Override
            public void changeLocationVisibility(boolean doesChange) {

            }

            @Override
            public void attachFailed() {

            }

            @Override
            public void attachSuccess(View adView) {

            }
        };

        initCardList();
    }
    private View createNoAnswerCard(String[] data) {

        View v = ((LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.M, null);


        // data needs at least six entries: 0 number, 1 name, 2 date as epoch millis, 4 incoming
        // flag, 5 reminder flag. Index 3 is not read here.
        String numberFrom = data[0];
        String name = data[1];
        String date = data[2];
        // Only the exact lowercase "true" counts; anything else is false.
        boolean incoming = data[4].equals("true");
        boolean reminder = data[5].equals("true");

        ColorCustomization colorCustomization = CalldoradoApplication.S(context).D();
        v.findViewById(R.id.e2).setBackgroundColor(colorCustomization.g());
        ((TextView) v.findViewById(R.id.i2)).setText((incoming) ? LocalizedStrings.forDeviceLocale(context).missedCall : LocalizedStrings.forDeviceLocale(context).noAnswer);
        ((TextView) v.findViewById(R.id.i2)).setTextColor(colorCustomization.a());
        ((TextView) v.findViewById(R.id.g2)).setTextColor(colorCustomization.a());
        SpannableString numberAndName = new SpannableString(name + ", " + numberFrom);
        // The spans cover only the number after ", ": for name "Ann" and number "555" the text is
        // "Ann, 555" and the span runs from 5 to 8.
        numberAndName.setSpan(new TypefaceSpan("sans-serif-light"), name.length() + 2, name.length() + numberFrom.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        numberAndName.setSpan(new RelativeSizeSpan(0.9f), name.length() + 2, name.length() + numberFrom.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) v.findViewById(R.id.g2)).setText(numberAndName);
        ((TextView) v.findViewById(R.id.h2)).setTextColor(colorCustomization.a());
        ((TextView) v.findViewById(R.id.h2)).setText(DateUtils.formatDateTime(context, Long.parseLong(date), 65689));

        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.D);
        try {
            if (!incoming) {
                // The arrow is mirrored for outgoing calls.
                arrow.setScaleX(-1f);
            }
            // If tinting or adding the arrow fails, the card is still returned without it.
            ViewUtil.e(arrow.getDrawable(), CalldoradoApplication.S(context).D().k(context));
            ((FrameLayout) v.findViewById(R.id.j2)).addView(arrow);
        } catch (Exception e) {
        }

        v.findViewById(R.id.e2).setOnClickListener(
                (view) -> onNoAnswerClicked(numberFrom, view));

        // Logged each time the card view is built.
        StatsReceiver.g(context, "aftercall_no_answer_card_show");


        return v;
    }

    private void refreshAdapter() {
        if (cardAdapter == null) {
            cardAdapter = new pbD(context, cards);
        } else {
            // An existing adapter is handed the list rather than replaced.
            cardAdapter.o(cards);
        }
    }

    @Override
    public Drawable getIcon() {
        return AppCompatResources.getDrawable(context, R.drawable.o);
    }

}
