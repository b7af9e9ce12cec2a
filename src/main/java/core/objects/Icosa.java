/*
 * Builds a sphere mesh by subdividing a 20-face solid: each starting face is split recursively
 * into four, and only the leaf triangles, scaled by radious, are stored in the Mesh lists. With
 * ndiv levels that gives 20 × 4^ndiv triangles, so ndiv 2 gives 320, and ndiv of zero or less
 * keeps the 20 faces. Each leaf adds three Vertex objects to vertices and three separate ones
 * inside its Triangle, so moving a triangle's corners leaves vertices unchanged.
 */
package core.objects;

import core.Triangle;
import core.Vect3D;
import core.Vertex;

import javax.media.opengl.GL;

public class Icosa extends Mesh{
	  
    /**
     * X² + Z² = 1, so each of the twelve corners built from them lies on the unit sphere.
     */
    private float X = 0.525731112119133606f;
    private float Z = 0.850650808352039932f;
    private Vect3D vdata[];
    private int tindices[][];
    private float radious;
    
    public Icosa(int ndiv, float radious){
    	vdata = new Vect3D[]{new Vect3D( -X, 0.0f, Z ),  
           	 new Vect3D ( X, 0.0f, Z ),  
           	 new Vect3D( -X, 0.0f, -Z),  
           	 new Vect3D( X, 0.0f, -Z),  
           	 new Vect3D ( 0.0f, Z, X ),  
           	 new Vect3D ( 0.0f, Z, -X),  
           	 new Vect3D ( 0.0f, -Z, X ),  
           	 new Vect3D ( 0.0f, -Z, -X),  
           	 new Vect3D ( Z, X, 0.0f ),  
           	 new Vect3D( -Z, X, 0.0f ),  
           	 new Vect3D ( Z, -X, 0.0f ),  
           	 new Vect3D( -Z, -X, 0.0f )};
    	tindices = new int[][]{ {0,4,1},
    			 {0,9,4},
    			 {9,5,4},  
    			 {4,5,8},  
    			 {4,8,1},  
    			 {8,10,1},  
    			 {8,3,10},  
    			 {5,3,8},  
    			 {5,2,3},  
    			 {2,7,3},  
    			 {7,10,3},  
    			 {7,6,10},  
    			 {7,11,6},  
    			 {11,0,6},  
    			 {0,1,6},
    			 {6,1,10},
    			 {9,0,11},
    			 {9,11,2},
    			 {9,2,5},
    			 {7,2,11} };
    	// Must be set before the loop below, since createTri reads it when storing leaves.
    	this.radious = radious;
    	for(int i = 0; i < 20 ; i++)
    		createTri( vdata[tindices[i][0]] , vdata[tindices[i][1]] , vdata[tindices[i][2]], ndiv );    	    
    }
    
    public void render(GL gl){  
        for(int i=0; i < triangles.size() ; i++) //TODO: OPTIMIZAR!!!!!!!
        	((Triangle)triangles.get(i)).render(gl);
    }
    
    private void createTri(Vect3D a, Vect3D b, Vect3D c, int div){
    	if(div<=0){
    		vertices.add(new Vertex(new Vect3D(a.x*radious,a.y*radious,a.z*radious)));
    		vertices.add(new Vertex(new Vect3D(b.x*radious,b.y*radious,b.z*radious)));
    		vertices.add(new Vertex(new Vect3D(c.x*radious,c.y*radious,c.z*radious)));
    		triangles.add(new Triangle(
					new Vertex(new Vect3D(a.x*radious,a.y*radious,a.z*radious)),
					new Vertex(new Vect3D(b.x*radious,b.y*radious,b.z*radious)),
					new Vertex(new Vect3D(c.x*radious,c.y*radious,c.z*radious))
					));
    	} else {
    		// The midpoint of two unit points lies inside the sphere, e.g. corners 0 and 1 average
    		// to (0, 0, Z), about 0.85 long, so each midpoint is normalized before it becomes a
    		// child corner.
    		Vect3D ab = new Vect3D(), ac = new Vect3D(), bc = new Vect3D();
    		
    		ab.x = (a.x + b.x)/2; ac.x = (a.x + c.x)/2; bc.x = (b.x + c.x)/2;
    		ab.y = (a.y + b.y)/2; ac.y = (a.y + c.y)/2; bc.y = (b.y + c.y)/2;
    		ab.z = (a.z + b.z)/2; ac.z = (a.z + c.z)/2; bc.z = (b.z + c.z)/2;
    		
    		//normalize
    		ab.normalize(); ac.normalize(); bc.normalize();
    		
    		//Create the children
    		createTri(a, ab, ac, div-1);
    		createTri(b, bc, ab, div-1);
    		createTri(c, ac, bc, div-1);
    		createTri(ab,bc, ac, div-1);
    	} 
    	
    }

}
