/*
 * Holds one inflated row binding so the adapter can reach its text and spinner.
 */
package com.aldania.core.debug.featurecontrol

import androidx.recyclerview.widget.RecyclerView
import com.aldania.core.databinding.FeatureControlItemsItemBinding

class FeatureControlItemHolder(val binding: FeatureControlItemsItemBinding) :
    RecyclerView.ViewHolder(binding.root)
