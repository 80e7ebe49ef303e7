// Stand-in for the callback library's base type.
package callback

interface Callback<R>
