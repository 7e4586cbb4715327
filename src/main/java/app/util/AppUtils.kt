/*
 * Collects stateless helpers for RxJava error reporting, HTTP client and Retrofit setup, coroutine
 * bridges for Retrofit calls, reflective table building, and text and number formatting. The
 * network helpers fit together in order: createGson and one of the client builders produce the
 * parts that buildRetrofit joins, and the awaitCall and awaitResponse extensions then run that
 * Retrofit instance's Calls from coroutines. The object keeps no fields of its own, so the other
 * helpers depend only on their arguments, system properties, Android services or the objects they
 * are handed.
 */
package app.util

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.di.AcceptJsonInterceptor
import app.di.AcceptJsonSecondaryInterceptor
import app.di.RetrofitModule
import feed.model.FeedDataset
import feed.model.RecipeSpec
import app.network.auth.AuthInterceptor
import app.pricing.solver.ConstraintBuilder
import app.pricing.solver.FieldNameComparator
import app.serialization.ExposeExclusionStrategy
import app.serialization.RecipeJsonSerializer
import app.serialization.RecordJsonSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Scheduler
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.text.FieldPosition
import java.text.NumberFormat
import java.text.ParseException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import nl.bribelor.torrerio.model.entity.Record
import nl.bribelor.torrerio.model.entity.user.recipe.CreatedRecipe
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object AppUtils {

	/**
	 * Reports an error that has nowhere else to go by printing its stack trace and passing it to
	 * the current thread's uncaught-exception handler, which may end the process.
	 */
	fun reportError(throwable: Throwable?) {
		var error = throwable

		// Errors that are not of the listed kinds are wrapped before they are reported
		if (error == null) {
			// A null error is replaced so that the handler always receives a real Throwable.
			error = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
		} else if (error !is io.reactivex.exceptions.OnErrorNotImplementedException
				&& error !is IllegalStateException
				&& error !is NullPointerException
				&& error !is IllegalArgumentException
				&& error !is io.reactivex.exceptions.CompositeException) {
			// The listed kinds pass through unchanged; for example, an IOException reaches the
			// handler wrapped in UndeliverableException.
			error = io.reactivex.exceptions.UndeliverableException(error)
		}

		error.printStackTrace()

		// getUncaughtExceptionHandler falls back to the thread group when no handler is set, so
		// this call always has a target.
		Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
	}

	/**
	 * Builds a client with 30-second connect, read and write timeouts that adds
	 * AcceptJsonInterceptor to every request.
	 */
	@JvmStatic
	fun createDefaultClient(module: RetrofitModule): OkHttpClient {
		return OkHttpClient.Builder()
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.addInterceptor(AcceptJsonInterceptor())
				.build()
	}

	/**
	 * OkHttp runs application interceptors in the order they are added, so authInterceptor sees
	 * each request before AcceptJsonSecondaryInterceptor does.
	 */
	@JvmStatic
	fun createClientWithInterceptor(module: RetrofitModule, authInterceptor: AuthInterceptor): OkHttpClient {
		return OkHttpClient.Builder()
				.addInterceptor(authInterceptor)
				.connectTimeout(30, TimeUnit.SECONDS)
				.readTimeout(30, TimeUnit.SECONDS)
				.writeTimeout(30, TimeUnit.SECONDS)
				.addInterceptor(AcceptJsonSecondaryInterceptor())
				.build()
	}

	@JvmStatic
	fun buildRetrofitForClient(module: RetrofitModule, client: OkHttpClient, gson: Gson): Retrofit {
		return buildRetrofit(module, client, gson)
	}

	/**
	 * The base URL comes from the system property named here, with a built-in default when it is
	 * unset. Gson converts the bodies, and the RxJava2 adapter lets service methods return Rx
	 * types.
	 */
	@JvmStatic
	fun buildRetrofit(module: RetrofitModule, client: OkHttpClient, gson: Gson): Retrofit {
		return Retrofit.Builder()
				.baseUrl(System.getProperty("torrerio.server.url", "https://service.example"))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.client(client)
				.build()
	}

	/**
	 * Separate exclusion strategies apply when writing and reading, and the two registered
	 * adapters replace Gson's reflective handling for CreatedRecipe and Record only.
	 */
	@JvmStatic
	fun createGson(module: RetrofitModule): Gson {
		return GsonBuilder()
				.addSerializationExclusionStrategy(ExposeExclusionStrategy(true))
				.addDeserializationExclusionStrategy(ExposeExclusionStrategy(false))
				.registerTypeAdapter(CreatedRecipe::class.java, RecipeJsonSerializer())
				.registerTypeAdapter(Record::class.java, RecordJsonSerializer())
				.create()
	}

	/**
	 * Suspends until the enqueued call finishes and returns its body. A non-2xx status becomes
	 * HttpException, and a transport failure is rethrown as-is.
	 */
	suspend fun <T> Call<T>.awaitCall(): T {
		return suspendCancellableCoroutine { continuation ->
			continuation.invokeOnCancellation {
				// Cancelling the coroutine also cancels the underlying HTTP call.
				cancel()
			}

			enqueue(object : Callback<T> {
				override fun onResponse(call: Call<T>, response: Response<T>) {
					if (response.isSuccessful) {
						continuation.resume(response.body() as T)
					} else {
						continuation.resumeWithException(HttpException(response))
					}
				}

				override fun onFailure(call: Call<T>, t: Throwable) {
					continuation.resumeWithException(t)
				}
			})
		}
	}

	/**
	 * Unlike awaitCall, this returns the Response for any status code and throws only when the
	 * call fails without a response.
	 */
	suspend fun <T> Call<T>.awaitResponse(): Response<T> {
		return suspendCancellableCoroutine { continuation ->
			continuation.invokeOnCancellation {
				cancel()
			}

			enqueue(object : Callback<T> {
				override fun onResponse(call: Call<T>, response: Response<T>) {
					continuation.resume(response)
				}

				override fun onFailure(call: Call<T>, t: Throwable) {
					continuation.resumeWithException(t)
				}
			})
		}
	}

	// Builds a table: a header row, a row of names, then one row per object
	@JvmStatic
	@Throws(IllegalAccessException::class)
	fun buildTable(list: Collection<*>, flags: List<Boolean>, clazz: Class<*>, nameColumn: String?, colsToExclude: Collection<String>?): RecipeSpec {
		val dataset = RecipeSpec()
		val fields = clazz.fields
		// clazz.fields lists only public fields, including inherited ones, and the sort fixes the
		// column order for all three kinds of row.
		Arrays.sort(fields, FieldNameComparator(null))

		val temp = ArrayList<FeedDataset>()
		val headerRow = FeedDataset()
		val names = FeedDataset()

		headerRow.index = 0
		names.index = 1
		headerRow.datasetName = "_temporary"
		names.datasetName = "_temporary"
		val headerValues = ArrayList<String>()
		for (field in fields) {
			if (colsToExclude == null || !colsToExclude.contains(field.name)) {
				headerValues.add(field.name)
				if (field.name == null) {
					headerValues.add("reference name")
				}
			}
		}
		headerValues.add("availability")
		val rowsNames = ArrayList<String>()
		for (field in fields) {
			if (colsToExclude == null || !colsToExclude.contains(field.name)) {
				rowsNames.add(field.name)
				if (field.name == null) {
					rowsNames.add("")
				}
			}
		}
		rowsNames.add("")
		// The first column label is replaced; for fields a and b, the header row reads [a, b,
		// availability] and the names row [reference name, b, ""].
		rowsNames[0] = "reference name"
		headerRow.values = headerValues
		names.values = rowsNames
		temp.add(headerRow)
		temp.add(names)
		// Object rows are numbered from 2 because the header row and the names row take indices 0
		// and 1.
		var idxLine = 2
		var i = 0
		for (obj in list) {
			val row = FeedDataset()
			row.index = idxLine
			row.datasetName = "_temporary"
			row.values = ArrayList()
			for (field in fields) {
				if (colsToExclude == null || !colsToExclude.contains(field.name)) {
					// A null field value fails here with a NullPointerException.
					val value = field[obj]!!
					row.values.add(value.toString())
					if (field.name == null) {
						val lastIdx = row.values.size - 1
						val nameValue = row.values[lastIdx].lowercase(Locale.getDefault())
						row.values.removeAt(lastIdx)
						row.values.add(nameValue)
						row.values.add(nameValue)
					}
				}
			}
			// flags is read by position, so it must hold at least one entry per object in list;
			// its value fills the availability column as "true" or "false".
			row.values.add(flags.get(i++).toString().lowercase(Locale.getDefault()))
			++idxLine
			temp.add(row)
		}
		dataset.rows = temp
		dataset.name = "_temporary"
		return dataset
	}

	/**
	 * Recursively flattens nested object arrays of any depth, for example [1, [2, [3]], null]
	 * becomes [1, 2, 3, null]; a null input gives an empty array. Primitive arrays such as
	 * IntArray are not Array<*> and stay as single elements.
	 */
	fun flattenArray(array: Array<*>?): Array<Any?> {
		val list = ArrayList<Any?>()
		if (array != null) {
			for (element in array) {
				if (element is Array<*>) {
					for (subElement in flattenArray(element)) {
						list.add(subElement)
					}
				} else {
					list.add(element)
				}
			}
		}
		return list.toTypedArray()
	}

	@JvmStatic
	fun callScheduler(callable: Callable<Scheduler>): Scheduler? {
		return try {
			val result = callable.call()
			// A null scheduler raises NullPointerException, which the catch below rethrows.
			java.util.Objects.requireNonNull(result, "Scheduler Callable result can't be null")
			result
		} catch (ex: Throwable) {
			// Exceptions.propagate rethrows runtime exceptions and errors unchanged and wraps
			// checked ones in RuntimeException, so this method never returns null.
			throw io.reactivex.exceptions.Exceptions.propagate(ex)
		}
	}

	@JvmStatic
	fun decodeString(input: String?): String {
		// Base64.decode throws IllegalArgumentException on malformed input.
		val decodedBytes = Base64.decode(input, Base64.DEFAULT)

		// Reverse the order of the decoded bytes
		val reversedBytes = ByteArray(decodedBytes.size)
		for (i in decodedBytes.indices) {
			// Index i moves to size - i - 1, so for three bytes b0, b1, b2 the result is b2, b1,
			// b0.
			reversedBytes[decodedBytes.size - i - 1] = decodedBytes[i]
		}

        for (i in reversedBytes.indices) {
            reversedBytes[i] = (0xff and reversedBytes[i].toInt().inv()).toByte() // Invert every bit
        }


		// Add 17 to every byte
		val shiftedBytes = ByteArray(reversedBytes.size)
		for (i in reversedBytes.indices) {
			val shiftedValue: Int
            // Kotlin bytes are signed, so the sum lies between -111 and 144; for example, 0xF0
            // (-16) plus 17 gives 1.
            shiftedValue = reversedBytes[i] + 17
            if (shiftedValue > 255) {
                shiftedBytes[i] = (shiftedValue - 255).toByte()
            } else {
                shiftedBytes[i] = shiftedValue.toByte()
            }
        }

		var decodedString: String
		try {
			decodedString = String(shiftedBytes, Charset.forName("UTF-8"))
		} catch (e: UnsupportedEncodingException) {
			decodedString = String(shiftedBytes)
		}
		return decodedString
	}

	fun formatNumber(
			number: Double,
			format: NumberFormat,
			toAppendTo: StringBuffer,
			pos: FieldPosition
	): StringBuffer {
		// For NaN, the output is "(NaN)", and pos is left unchanged.
		if (number.isNaN() || number.isInfinite()) {
			// NaN and infinite values are written in parentheses
			toAppendTo.append('(')
			toAppendTo.append(number)
			toAppendTo.append(')')
		} else {
			format.format(number, toAppendTo, pos)
		}
		return toAppendTo
	}

	@JvmStatic
	fun fromHtml(html: String): Spanned? {
		// API 24 and above need an explicit mode, and older versions fall back to the
		// single-argument form.
		return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
		} else {
			Html.fromHtml(html)
		}
	}

	fun getNumberFormat(locale: Locale): NumberFormat {
		val format = NumberFormat.getInstance(locale)
		// Allows up to ten decimals, so with Locale.US one third formats as 0.3333333333 instead
		// of the default three digits.
		format.maximumFractionDigits = 10
		return format
	}

	@JvmStatic
	fun hideKeyboard(view: View) {
		// Flag 0 hides the keyboard however it was shown; the view must be attached, or its window
		// token is null.
		val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
	}

	@JvmStatic
	fun isNumeric(value: String): Boolean {
		try {
			// Only ParseException counts as non-numeric; any other exception propagates to the
			// caller.
			ConstraintBuilder.decimalFormat.parse(value).toDouble()
			return true
		} catch (e: ParseException) {
			return false
		}

	}

	fun isBodyAllowed(method: String): Boolean {
		// The comparison is case-sensitive, so "get" counts as allowing a body while "GET" does
		// not.
		return !method.equals("GET") && !method.equals("HEAD")
	}

	/**
	 * Returns the path of the URL, followed by its query if there is one.
	 */
	fun getFullUrl(request: HttpUrl): String {
		// Scheme and host are left out, and the encoded forms are kept; for path /a/b and query
		// x=1 the result is /a/b?x=1.
		val url = request.encodedPath()
		val params = request.encodedQuery()
		if (params != null) {
			return "$url?$params"
		}
		return url
	}

	// Suspends until the runnable dispatched on the default dispatcher resumes this coroutine
	suspend fun dispatchAndRethrow(exception: Exception) {
		// The runnable resumes the intercepted continuation, so the exception is rethrown in the
		// caller on its own dispatcher after passing through Dispatchers.Default; this function
		// never returns normally.
		suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
			Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(exception) })
			// Returning this marker makes the caller suspend until the dispatched runnable runs.
			COROUTINE_SUSPENDED
		}
	}
}
