package com.galnodor.ui.drivers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bolts.Task
import com.galnodor.R
import com.galnodor.databinding.FragmentDriverListBinding
import com.galnodor.models.Client
import com.galnodor.models.Driver
import com.parse.ParseQuery

/** One tab of the driver screen: the drivers whose ids the signed-in client keeps under a list's key. */
class DriverListFragment : Fragment() {

    private var binding: FragmentDriverListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentDriverListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val key = requireArguments().getString(ARG_LIST_KEY).orEmpty()
        Task.callInBackground {
            val ids = Client.getCurrentClient().getList<String>(key).orEmpty()
            if (ids.isEmpty()) emptyList() else ParseQuery.getQuery(Driver::class.java)
                .whereContainedIn("objectId", ids)
                .orderByAscending("nome")
                .find()
        }.continueWith({ task -> showDrivers(if (task.isFaulted) emptyList() else task.result) }, Task.UI_THREAD_EXECUTOR)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun showDrivers(drivers: List<Driver>) {
        val binding = binding ?: return
        binding.emptyView.visibility = if (drivers.isEmpty()) View.VISIBLE else View.GONE
        binding.driverList.layoutManager = LinearLayoutManager(context)
        binding.driverList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_driver, parent, false)
            ) {}

            override fun getItemCount() = drivers.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = drivers[position].name
            }
        }
    }

    companion object {
        private const val ARG_LIST_KEY = "listKey"

        fun newInstance(listKey: String) = DriverListFragment().apply {
            arguments = Bundle().apply { putString(ARG_LIST_KEY, listKey) }
        }
    }
}
