/*
 * Shows each DetailItem as a full-width outlined MaterialButton in a RecyclerView and reports taps
 * through the onCLick callback. onCreateViewHolder builds a bare button with no styling.
 * onBindViewHolder styles it through bindDetail and attaches a click listener each time a position
 * is bound, so a recycled button always acts on the item it currently shows.
 */
package app.ui.list

import android.view.ViewGroup
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import clicks.setSafeOnClickListener
import com.tortetec.wecommon.R
import login.sheet.DetailSource.DetailItem
import uikit.dpToPx

class ButtonListAdapter(
    private val data: List<DetailItem>,
    val onCLick: (DetailItem) -> Unit
) : RecyclerView.Adapter<ButtonListAdapter.ButtonViewHolder>() {

    class ButtonViewHolder(private val button: MaterialButton) : RecyclerView.ViewHolder(button) {
        fun bindDetail(detail: DetailItem) {
            // The button is created without layout params, so they are built on every bind; the
            // 6dp margin on each side spaces neighbouring buttons.
            val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
            val margin = dpToPx(6)
            params.setMargins(margin, margin, margin, margin)
            button.layoutParams = params
            button.requestLayout()

            button.maxLines = 5
            button.strokeWidth = dpToPx(2)
            // Padding of 18dp on all four sides, converted to pixels like the margin and stroke.
            button.setPadding(dpToPx(18))
            button.setStrokeColorResource(R.color.color_0066ff)

            button.setBackgroundColor(button.context.getColor(R.color.white))
            button.setTextColor(button.context.getColor(R.color.black))
            // Three lines of text: the name, the phone number, and the environment label in
            // parentheses, e.g. "(Stage)".
            button.text = detail.getName() + "\n" + detail.getPhoneNumber() + "\n" + "(${toEnvironmentName(detail.getEnv())})"
            button.requestLayout()
        }

        /**
         * Only an exact match with the stage URL yields "Stage"; any other value, including the
         * same URL without its trailing slash, is labelled "Prod".
         */
        private fun toEnvironmentName(url : String) = if (url == "https://consigner.stage.example/") "Stage" else "Prod"

        fun getButton() : MaterialButton{
            return button
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ButtonViewHolder {
      val button = MaterialButton(viewGroup.context)
        return ButtonViewHolder(button)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        // getOrNull skips binding for a position outside the list, leaving the holder unchanged.
        data.getOrNull(position)?.let { detail ->
            holder.bindDetail(detail)
            // Set on every bind so the closure captures this position's detail rather than one
            // from an earlier bind of the same holder.
            holder.getButton().setSafeOnClickListener {
                onCLick(detail)
            }
        }
    }
}
