/*
 * Suspending helper that calls notiDataChanged on both of the dialog's adapters,
 * mLearnlevelAdapter first, then mCategoryAdapter.
 */
package lib.wordbit.category

internal suspend fun CategoryRefreshCoroutine(dialog: DialogCategory2) {
    dialog.mLearnlevelAdapter.notiDataChanged()
    dialog.mCategoryAdapter.notiDataChanged()
}
