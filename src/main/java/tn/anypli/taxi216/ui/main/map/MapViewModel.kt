package tn.anypli.taxi216.ui.main.map

import androidx.arch.core.util.Function
import app.base.BaseViewModel
import app.di.map.TimeCountdownLoop
import app.di.result.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tn.anypli.taxi216.data.model.PassengerCall

class MapViewModel : BaseViewModel() {
    private suspend fun handleErrorCoroutine(call: PassengerCall?) {
        withContext(schedulerProvider.io()) {
            call?.let { pc ->
                savePassengerCallUseCase.executeOnBackground(pc)
            }
        }
    }

    private suspend fun toggleButtonCoroutine(newVal: Int, action: () -> Unit) {
        resetView()
        try {
            // The view is reset before fetching, so a failure leaves it reset; errors from
            // applyGlobalResponse also go to handleRaceError.
            applyGlobalResponse(withContext(schedulerProvider.io()) { taxiRepository.getGlobalData(newVal) }, newVal, action)
        } catch (c: Throwable) {
            handleRaceError(c)
        }
    }

    private val refreshError: (CoroutineScope, Throwable) -> Unit = { it, _ ->
        app.ui.Logger.debug(it.logTag(), "ErrorRefreshing")
    }
    @ExperimentalCoroutinesApi
    private fun restartHourCountdown(job: CoroutineScope, limit: Int) {
        // Ticks produced on the running coroutine's own scope; when the channel closes the countdown is over.
        suspend fun CoroutineScope.countDown() {
            // Capacity 0 makes the channel rendezvous, so each tick waits until the loop below has
            // formatted the previous one.
            val ticker = produce(schedulerProvider.computation(), 0, TimeCountdownLoop(limit))
            for (value in ticker) {
                app.ui.Logger.debug(logTag(), value.toString())
                formatWaitingTime(value)
            }
            // Reached only when the channel closes normally; on cancellation or error the catch
            // below logs it and the default mode is never restored.
            returnToDefaultMode(limit)
        }
        job.launch {
            try {
                countDown()
            } catch (t: Throwable) {
                app.ui.Logger.debug("jobWaitingDownCounter", t.toString())
            }
        }
    }

    private class ViewModelAction(private val index: Int, private val model: MapViewModel) : () -> Unit {
        override operator fun invoke() {
            when(index) {
                // Index 6 resets the trip, all others up to 7 clear the dialog; any other index
                // throws.
                0, 1, 2, 3, 4, 5, 7 -> model.simpleDialog.post(null)
                6 -> model.resetTripState()
                else -> throw NullPointerException()
            }
        }
    }

    private class UnitLambda private constructor(private val index: Int) : () -> Unit {
        override operator fun invoke() {
            return when {
                (index in 0..5) -> Unit
                else -> throw NullPointerException()
            }
        }

        companion object {
            /**
             * The constructor is private, so these six are the only instances and the throwing
             * branch cannot be reached.
             */
            val ACTION_0 = UnitLambda(0)
            val ACTION_1 = UnitLambda(1)
            val ACTION_2 = UnitLambda(2)
            val ACTION_3 = UnitLambda(3)
            val ACTION_4 = UnitLambda(4)
            val ACTION_5 = UnitLambda(5)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class ResultFieldMapper<I, O> : Function<I, O> {
        override fun apply(t: I): O {
            return (t as ResultState).loadState as O
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class MissingDocumentsFilter<I, O> : Function<I, O> {
        override fun apply(t: I): O {
            val r = t as String
            // Exact, case-sensitive match; " missing_documents" passes.
            return (!r.isBlank() && r != "missing_documents") as O
        }
    }

    @Suppress("UNCHECKED_CAST")
    private class NotBlankFilter<I, O> : Function<I, O> {
        override fun apply(t: I): O {
            val r = t as String
            return (!r.isBlank()) as O
        }
    }
}
