package com.galnodor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.galnodor.R
import com.galnodor.models.Achievement
import com.galnodor.models.AchievementStrings
import org.json.JSONObject

/**
 * The compliments a client can pick. The filter keeps those whose target's current stars lie
 * between the compliment's minimum and maximum; a target with no stars keeps none.
 */
class AchievementsAdapter(
    private val achievements: List<Achievement>,
    private val onAdd: (Achievement) -> Unit,
    private val onRemove: (Achievement) -> Unit
) : RecyclerView.Adapter<AchievementsAdapter.ViewHolder>(), Filterable {

    private var shown: List<Achievement> = achievements
    private val picked = mutableSetOf<Achievement>()

    class ViewHolder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_achievement, parent, false) as CheckedTextView)

    override fun getItemCount(): Int = shown.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val achievement = shown[position]
        holder.view.setText(AchievementStrings.getNameRes(achievement.key))
        holder.view.isChecked = achievement in picked
        holder.view.setOnClickListener {
            if (picked.remove(achievement)) {
                onRemove(achievement)
            } else {
                picked.add(achievement)
                onAdd(achievement)
            }
            holder.view.isChecked = achievement in picked
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val params = JSONObject(constraint?.toString() ?: "{}")
            val kept = achievements.filter {
                val stars = params.optDouble(it.target, 0.0)
                stars > 0 && stars >= it.minRating && stars <= it.maxRating
            }
            return FilterResults().apply {
                values = kept
                count = kept.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            shown = results?.values as? List<Achievement> ?: emptyList()
            notifyDataSetChanged()
        }
    }

    class AchievementFilterParams(private val driver: Float, private val vehicle: Float, private val helmet: Float) {
        fun toJson(): JSONObject = JSONObject()
            .put(Achievement.TARGET_DRIVER, driver.toDouble())
            .put(Achievement.TARGET_VEHICLE, vehicle.toDouble())
            .put(Achievement.TARGET_HELMET, helmet.toDouble())
    }
}
