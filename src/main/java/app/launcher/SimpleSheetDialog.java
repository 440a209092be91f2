/*
 * Builds a sheet dialog from SimpleSheetArgs. The constructor inflates an optional custom content
 * layout, shows or hides the title, message and both buttons according to whether their text is
 * present, and attaches the buttons' click handlers. pendingResult starts as NEUTRAL, and onHidden
 * passes it to the dismiss listener only when the owning DialogFactory has notifyOnHidden set.
 * isDismissible defers to the args.
 */
package app.launcher;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;

public final class SimpleSheetDialog extends BaseSheetDialog {
   public final TextView positiveButton;
   public final SimpleSheetArgs args;
   public SignValue pendingResult;
   public View contentView;

   public SimpleSheetDialog(ActivityContext host, DialogFactory sheetContext, FeatureSwitches switches, SimpleSheetArgs args) {
      super(host, sheetContext, switches, R.layout.dialog_sheet_simple, false);
      this.args = args;
      TextView titleView = (TextView)this.sheet.findViewById(R.id.header_text_view);
      TextView messageView = (TextView)this.sheet.findViewById(R.id.content_text_view);
      this.positiveButton = (TextView)this.sheet.findViewById(R.id.button_positive);
      TextView negativeButton = (TextView)this.sheet.findViewById(R.id.button_negative);
      // Stays NEUTRAL unless something assigns it before onHidden runs, and onHidden reports
      // whatever value it holds.
      this.pendingResult = SignValue.NEUTRAL;
      int layoutRes = args.contentLayoutRes;
      // A layout resource of 0 means no custom content, so the container is left untouched and
      // contentView stays null.
      if(layoutRes != 0) {
         ViewGroup container = (ViewGroup)this.sheet.findViewById(R.id.content_view_container);
         // The raw values 0 and 8 are View.VISIBLE and View.GONE, and they are used this way
         // throughout.
         container.setVisibility(0);
         this.contentView = this.inflater.inflate(layoutRes, container, false);
         container.addView(this.contentView);
         Function2 contentListener = args.contentListener;
         if(contentListener != null) {
            // The listener receives the dialog and the freshly inflated view after the view is
            // attached, so it can bind data or handlers to it.
            contentListener.invoke(this, this.contentView);
         }
      }

      CharSequence title = args.title;
      boolean titleEmpty;
      if(title != null && title.length() != 0) {
         titleEmpty = false;
      } else {
         titleEmpty = true;
      }

      byte visibility;
      // titleEmpty ^ true is just !titleEmpty, so a null or zero-length title hides the header.
      if(titleEmpty ^ true) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      titleView.setVisibility(visibility);
      if(titleEmpty ^ true) {
         titleView.setText(title);
      }

      CharSequence message = args.message;
      boolean hasMessage;
      // This first pass checks only for null, so the linkify and selectable settings apply even to
      // an empty message.
      if(message != null) {
         hasMessage = true;
      } else {
         hasMessage = false;
      }

      if(hasMessage) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      messageView.setVisibility(visibility);
      if(hasMessage) {
         if(args.linkify) {
            // LinkMovementMethod makes link spans clickable, and setting the text as SPANNABLE
            // keeps those spans.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(message, TextView.BufferType.SPANNABLE);
         } else {
            messageView.setText(message);
         }

         if(args.selectable) {
            messageView.setTextIsSelectable(true);
         }
      }

      boolean messageEmpty;
      // This second pass decides the final visibility: an empty message ends up hidden, and a
      // non-empty one has its text set again with plain setText.
      if(message != null && message.length() != 0) {
         messageEmpty = false;
      } else {
         messageEmpty = true;
      }

      if(messageEmpty ^ true) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      messageView.setVisibility(visibility);
      if(messageEmpty ^ true) {
         messageView.setText(message);
      }

      CharSequence positiveText = args.positiveText;
      if(positiveText != null) {
         // The label is formatted with positiveArgs before the emptiness check, so a label that
         // formats to empty text hides the button.
         positiveText = TextFormatter.format(positiveText, args.positiveArgs);
      }

      boolean positiveEmpty;
      if(positiveText != null && positiveText.length() != 0) {
         positiveEmpty = false;
      } else {
         positiveEmpty = true;
      }

      if(positiveEmpty ^ true) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.positiveButton.setVisibility(visibility);
      if(positiveEmpty ^ true) {
         this.positiveButton.setText(positiveText);
      }

      CharSequence negativeText = args.negativeText;
      boolean negativeEmpty;
      if(negativeText != null && negativeText.length() != 0) {
         negativeEmpty = false;
      } else {
         negativeEmpty = true;
      }

      // The negative button defaults to GONE and shows only with non-empty text, and unlike the
      // positive label its text is not formatted.
      int negativeVisibility = 8;
      if(!negativeEmpty) {
         negativeVisibility = 0;
      }

      negativeButton.setVisibility(negativeVisibility);
      if(!negativeEmpty) {
         negativeButton.setText(negativeText);
      }

      // Only the positive button receives the sheet's button style.
      ShapeBase.setButtonStyle(this.positiveButton, this.buttonStyle);
      this.positiveButton.setOnClickListener(new ClickHandler2(10, this, sheetContext));
      negativeButton.setOnClickListener(new ClickHandler3(13, this));
   }

   @Override
   public boolean isDismissible() {
      return this.args.dismissible;
   }

   @Override
   public void onHidden() {
      super.onHidden();
      // When the owner's notifyOnHidden is false, pendingResult is not reported at all.
      if(((DialogFactory)this.owner).notifyOnHidden) {
         Function2 dismissListener = this.args.dismissListener;
         if(dismissListener != null) {
            dismissListener.invoke(this, this.pendingResult);
         }
      }

   }
}
