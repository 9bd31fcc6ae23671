package batch

import state.BatchAdapter

suspend fun loadBatchZero(
    obj: BatchStore,
    adapter: BatchAdapter
) {
    // Throws ClassCastException unless obj is a BatchStoreImpl; each call gets a fresh list and
    // index 0.
    val items = ArrayList<Any>()
    (obj as BatchStoreImpl).flow.collect(BatchCollector(items, adapter, 0))
}
