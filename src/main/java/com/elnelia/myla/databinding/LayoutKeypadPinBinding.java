/*
 * Holds typed references to the views of layout_keypad_pin. Both inflate overloads build the view
 * tree and pass it to bind. bind finds eleven MaterialCardView children and three LinearLayout
 * rows by id, then passes them with the root to the private constructor. The ConstraintLayout root
 * is stored both as rootView and as layoutKonf. Every field is final and set once, so a binding
 * always describes the tree it was built from; another tree needs another bind call.
 */
package com.elnelia.myla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnelia.myla.R;

public final class LayoutKeypadPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card fields, like their lookups in bind, are in alphabetical order by name, not in any
   * on-screen order.
   */
  @NonNull
  public final MaterialCardView cardBackspace;

  @NonNull
  public final MaterialCardView cardEight;

  @NonNull
  public final MaterialCardView cardFive;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final MaterialCardView cardNine;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardSeven;

  @NonNull
  public final MaterialCardView cardSix;

  @NonNull
  public final MaterialCardView cardTri;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView cardZero;

  /**
   * This is the same object as rootView. It is taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutKonf;

  /**
   * The three LinearLayout fields are separate children of the root, each one required by bind.
   */
  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  /**
   * Only bind calls this constructor, so every instance has passed all fourteen child-view checks.
   */
  private LayoutKeypadPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBackspace, @NonNull MaterialCardView cardEight,
      @NonNull MaterialCardView cardFive, @NonNull MaterialCardView cardFour,
      @NonNull MaterialCardView cardNine, @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardSeven, @NonNull MaterialCardView cardSix,
      @NonNull MaterialCardView cardTri, @NonNull MaterialCardView cardTwo,
      @NonNull MaterialCardView cardZero, @NonNull ConstraintLayout layoutKonf,
      @NonNull LinearLayout linearFirst, @NonNull LinearLayout linearSecond,
      @NonNull LinearLayout linearThird) {
    this.rootView = rootView;
    this.cardBackspace = cardBackspace;
    this.cardEight = cardEight;
    this.cardFive = cardFive;
    this.cardFour = cardFour;
    this.cardNine = cardNine;
    this.cardOne = cardOne;
    this.cardSeven = cardSeven;
    this.cardSix = cardSix;
    this.cardTri = cardTri;
    this.cardTwo = cardTwo;
    this.cardZero = cardZero;
    this.layoutKonf = layoutKonf;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeypadPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes cannot be turned into layout params, so the
    // caller must size or attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeypadPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly. The parent, if any, only shapes the layout
    // params. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_keypad_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeypadPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in a fixed order. Each writes its id first, so a break carries the id
    // of the first missing view. For example, if card_backspace and card_eight are present but
    // card_five is absent, the block exits with id equal to R.id.card_five, and no later card is
    // looked up.
    missingId: {
      id = R.id.card_backspace;
      MaterialCardView cardBackspace = ViewBindings.findChildViewById(rootView, id);
      if (cardBackspace == null) {
        break missingId;
      }

      id = R.id.card_eight;
      MaterialCardView cardEight = ViewBindings.findChildViewById(rootView, id);
      if (cardEight == null) {
        break missingId;
      }

      id = R.id.card_five;
      MaterialCardView cardFive = ViewBindings.findChildViewById(rootView, id);
      if (cardFive == null) {
        break missingId;
      }

      id = R.id.card_four;
      MaterialCardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = R.id.card_nine;
      MaterialCardView cardNine = ViewBindings.findChildViewById(rootView, id);
      if (cardNine == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_seven;
      MaterialCardView cardSeven = ViewBindings.findChildViewById(rootView, id);
      if (cardSeven == null) {
        break missingId;
      }

      id = R.id.card_six;
      MaterialCardView cardSix = ViewBindings.findChildViewById(rootView, id);
      if (cardSix == null) {
        break missingId;
      }

      id = R.id.card_tri;
      MaterialCardView cardTri = ViewBindings.findChildViewById(rootView, id);
      if (cardTri == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.card_zero;
      MaterialCardView cardZero = ViewBindings.findChildViewById(rootView, id);
      if (cardZero == null) {
        break missingId;
      }

      // The root is cast here, between the card lookups and the row lookups. So a missing card is
      // reported as NullPointerException first, while a root of the wrong type with all cards
      // present fails with ClassCastException.
      ConstraintLayout layoutKonf = (ConstraintLayout) rootView;

      id = R.id.linear_first;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.linear_second;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linear_third;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for layoutKonf, so both fields point
      // to the same ConstraintLayout.
      return new LayoutKeypadPinBinding((ConstraintLayout) rootView, cardBackspace, cardEight,
          cardFive, cardFour, cardNine, cardOne, cardSeven, cardSix, cardTri, cardTwo, cardZero,
          layoutKonf, linearFirst, linearSecond, linearThird);
    }
    // The message uses the full resource name of the id held at the break, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
