// Stand-in for the ads library's request callback type.
package s7

interface RequestCallback
