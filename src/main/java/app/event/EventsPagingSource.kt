/*
 * Loads one page of search results by fetching the same page number from Ticketmaster and from
 * Viagogo through the repository, merging the two lists and sorting them by date. Keys start at 0
 * and only move forward. A null request makes every load fail.
 */
package app.event

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.events.coroutines.PlaceItem
import app.repo.ApiResult
import app.utils.plusDays
import uk.co.dalnovan.model.events.viagogo.search.EmbeddedKt
import java.util.Date

class EventsPagingSource(
    private val eventsRepo: EventsRepo,
    private val searchParams: EventRequest?) : PagingSource<Int, PlaceItem>() {

    override fun getRefreshKey(state: PagingState<Int, PlaceItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Derives the key from the page nearest the anchor, e.g. prevKey 2 gives 3; if there
            // is no prevKey, nextKey minus one is used.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PlaceItem> {
        if(searchParams == null) return LoadResult.Error(Exception("No request."))
        val page = params.key ?: 0
        val ticketMasterResult = eventsRepo.getTicketMasterEvents(searchParams, page)
        if (ticketMasterResult !is ApiResult.ApiSuccess) {
            return LoadResult.Error((ticketMasterResult as? ApiResult.Error)?.exception ?: Exception("Error getting events."))
        }
        // Keeps only events whose tooLong flag is exactly false; a missing _embedded or events
        // list gives an empty list.
        val ticketMasterEvents = ticketMasterResult.data._embedded?.events?.filterNotNull()?.filter { it.dates.tooLong == false } as? List<PlaceItem> ?: emptyList()

        // A null Viagogo result is treated the same as a failed call.
        val viagogoResult = eventsRepo.getViagogoEventsPage(searchParams, page) ?: return LoadResult.Error(Exception("Error getting events."))
        if (viagogoResult !is ApiResult.ApiSuccess) {
            return LoadResult.Error((viagogoResult as? ApiResult.Error)?.exception ?: Exception("Error getting events."))
        }

        val viagogoItems = EmbeddedKt.filter(viagogoResult.data._embedded.items, searchParams)

        // Ticketmaster events that also exist on Viagogo are dropped; their image is handed to the Viagogo event
        val combinedListWithoutTicketMasterDublicates = ticketMasterEvents.filter {
            // Either an equal name or an equal subInfo counts as a match, and only the first
            // matching Viagogo item receives the image.
            val dublicate = viagogoItems.firstOrNull { vi -> vi.name == it.name || vi.subInfo == it.subInfo }
            dublicate?.imgUrl = it.imageUrl
            dublicate == null
        }.toMutableList()
        combinedListWithoutTicketMasterDublicates.addAll(viagogoItems)
        // The next-key test uses this list before the name-plus-dateInfo dedup. For example, with
        // fromDate D and toDate D+7, an empty page 3 still asks for page 4, but an empty page 7
        // ends paging.
        val combinedList = combinedListWithoutTicketMasterDublicates.sortedWith(EventDateComparator())

        // Keep loading while events come in or the requested date range is not yet covered
        return LoadResult.Page(
            combinedList.distinctBy { it.name.plus(it.dateInfo) },
            null,
            if(combinedList.isNotEmpty() || (searchParams.fromDate ?: Date()).plusDays(page) < (searchParams.toDate ?: Date().plusDays(7))) page + 1 else null)
    }

    class EventDateComparator<T> : Comparator<T> {

        override fun compare(o1: T, o2: T): Int {
            // Items with no date compare as time 0, so they sort first.
            return ((o1 as PlaceItem).date?.time ?: 0).compareTo(((o2 as PlaceItem).date?.time ?: 0))
        }
    }
}
